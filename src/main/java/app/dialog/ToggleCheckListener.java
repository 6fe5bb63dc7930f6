/*
 * Writes the night-mode toggle's checked state into the view model's nightMode LiveData. The
 * listener changes no view itself and leaves that to the LiveData's observers.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfActivity activity;

    public ToggleCheckListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getViewModel().nightMode.setValue(Boolean.valueOf(isChecked));
    }
}
