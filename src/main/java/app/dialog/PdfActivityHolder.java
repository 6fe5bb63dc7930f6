package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

/**
 * Keeps one final PdfActivity reference, with no behavior of its own.
 */
public final class PdfActivityHolder {
    public final PdfActivity activity;

    public PdfActivityHolder(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }
}
