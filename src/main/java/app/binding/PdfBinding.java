/*
 * Inflates the PDF reader layout and collects its toolbar, PDF view and container, plus the
 * settings panel, whose views are wrapped in a SettingsBinding. Settings views are looked up under
 * the panel only, and the rest under the root. As a result, a matching id outside the panel is
 * never picked up as a settings view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.velvebex.pdfreader_autoscroll.R;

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

    /**
     * Inflated without a parent, so the caller must attach root. The panel is passed as both the
     * first and the third SettingsBinding argument, and SettingsBinding keeps the third as its
     * root.
     */
    public static PdfBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_pdf, null, false);
        RelativeLayout panel = root.findViewById(R.id.settings);
        SettingsBinding settings = new SettingsBinding(panel, panel.findViewById(R.id.inner_settings), panel,
                panel.findViewById(R.id.scroll_speed), panel.findViewById(R.id.zoom_level), panel.findViewById(R.id.night_mode),
                panel.findViewById(R.id.auto_scroll), panel.findViewById(R.id.txt_msg), panel.findViewById(R.id.text_panel),
                panel.findViewById(R.id.version_text), panel.findViewById(R.id.text_panle2));
        return new PdfBinding(root, settings, root.findViewById(R.id.toolbar), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.pdf_view), root.findViewById(R.id.container));
    }
}
