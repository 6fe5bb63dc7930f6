// Stands for androidx.activity.result.ActivityResultCallback; a is onActivityResult.
package e.a.g;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b extends ActivityResultCallback<ActivityResult> {
    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(result);
    }
}
