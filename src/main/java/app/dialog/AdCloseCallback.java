package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

/**
 * Closing the ad finishes the activity through a(). The other two callbacks do nothing.
 */
public final class AdCloseCallback extends f.d.b.b.a.j_2 {
    public final PdfActivity activity;

    public AdCloseCallback(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void a() {
        this.activity.finish();
    }

    @Override
    public void b(f.d.b.b.a.a adError) {
    }

    @Override
    public void c() {
    }
}
