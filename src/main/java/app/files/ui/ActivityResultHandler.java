/*
 * Supplies one shared callback for activity results. It accepts any result and does nothing with
 * it beyond requiring it to be non-null.
 */
package app.files.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public static final ActivityResultHandler instance = new ActivityResultHandler();

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
