package app.files.ui;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Holds no state, so a single shared instance serves every use.
     */
    public static final ActivityResultHandler instance = new ActivityResultHandler();

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
