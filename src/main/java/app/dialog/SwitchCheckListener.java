/*
 * Copies the auto-scroll switch state into the view model's autoScroll LiveData and enables the
 * speed seek bar only while the switch is on.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import app.binding.PdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfActivity activity;

    public SwitchCheckListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The LiveData is updated first, so its observers get the new state even if the binding
        // read below throws.
        activity.getViewModel().autoScroll.setValue(Boolean.valueOf(isChecked));
        PdfBinding pdfBinding = activity.binding;
        if (pdfBinding != null) {
            // Unchecking disables the speed control, so speed cannot be changed while auto-scroll
            // is off.
            pdfBinding.settings.speedSeekBar.setEnabled(isChecked);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
