/*
 * Observes page changes and, when the auto-scroll switch in the settings panel is checked, calls
 * setAutoScroll(true) so scrolling goes on after the page change. The page value itself is never
 * read.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import app.binding.PdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeObserver implements Observer<Integer> {
    public final PdfActivity activity;

    public PageChangeObserver(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onChanged(Integer page) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PdfBinding pdfBinding = activity.binding;
        if (pdfBinding != null) {
            // Restart scrolling only while the switch is on.
            if (pdfBinding.settings.autoScrollSwitch.isChecked()) {
                activity.setAutoScroll(true);
                return;
            }
            return;
        }
        // Only reached when binding was never initialized.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
