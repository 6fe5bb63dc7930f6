/*
 * Boolean LiveData observer that passes each value straight to the activity's setAutoScroll. A
 * null value throws at the check before unboxing.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver implements Observer<Boolean> {
    public final PdfActivity activity;

    public ToggleObserver(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onChanged(Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        activity.setAutoScroll(it.booleanValue());
    }
}
