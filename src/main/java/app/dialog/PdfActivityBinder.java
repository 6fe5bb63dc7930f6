package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

/**
 * Holds a single final reference to a PdfActivity and nothing else.
 */
public final class PdfActivityBinder {
    public final PdfActivity activity;

    public PdfActivityBinder(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }
}
