package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of the PDF screen. settings holds the binding of the nested settings panel, and pdfView is
 * the page viewer.
 */
public final class PdfBinding {
    public final CoordinatorLayout root;
    public final SettingsBinding settings;
    public final Toolbar toolbar;
    public final PDFView pdfView;
    public final FrameLayout container;

    public PdfBinding(CoordinatorLayout root, SettingsBinding settings, Toolbar toolbar, CoordinatorLayout contentLayout, PDFView pdfView, FrameLayout container) {
        this.root = root;
        this.settings = settings;
        this.toolbar = toolbar;

        this.pdfView = pdfView;
        this.container = container;
    }
}
