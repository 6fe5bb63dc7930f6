/*
 * Reacts to night-mode LiveData changes by switching the PDF view's night mode and then
 * re-rendering its pages.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.binding.PdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NightModeObserver implements Observer<Boolean> {
    public final PdfActivity activity;

    public NightModeObserver(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onChanged(Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PdfBinding pdfBinding = activity.binding;
        if (pdfBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView pdfView = pdfBinding.pdfView;
        // LiveData can deliver null, and this check throws rather than letting the unboxing below
        // fail.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Night mode is set first, so the following loadPages() call on the view runs with the new value.
        pdfView.setNightMode(it.booleanValue());
        // Binding is read a second time; both reads throw the same uninitialized-property error if
        // it is unset.
        PdfBinding pdfBinding2 = activity.binding;
        if (pdfBinding2 != null) {
            // Pages that are already drawn keep their old colors until they are rendered again.
            pdfBinding2.pdfView.loadPages();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
