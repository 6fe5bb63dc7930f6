package app.files.ui;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements e.a.g.b {
    /**
     * Holds no state, so a single shared instance serves every use.
     */
    public static final ActivityResultHandler instance = new ActivityResultHandler();

    @Override
    public final void a(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int INITIAL_VALUE = MainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
