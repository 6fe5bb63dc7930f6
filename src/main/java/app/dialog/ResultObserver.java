/*
 * Activity-result callback that only checks that the result is non-null and otherwise ignores it;
 * one shared INSTANCE serves every use.
 */
package app.dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements ActivityResultCallback<ActivityResult> {
    public static final ResultObserver INSTANCE = new ResultObserver();

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
