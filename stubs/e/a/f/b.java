// Stands for androidx.activity.contextaware.OnContextAvailableListener; a is onContextAvailable.
package e.a.f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
