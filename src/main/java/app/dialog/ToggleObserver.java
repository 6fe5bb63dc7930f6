package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import j.k.b.f_2;

/**
 * Applies each observed Boolean directly to the activity's auto-scroll state. The value is
 * unboxed, so it must be a Boolean.
 */
public final class ToggleObserver implements e.p.v {
    public final PdfActivity activity;

    public ToggleObserver(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void a(Object obj) {
        PdfActivity this$0 = this.activity;
        Boolean it = (Boolean) obj;
        PdfActivity.Companion pdfActivity = PdfActivity.Companion;
        f_2.d(this$0, "this$0");
        f_2.c(it, "it");
        this$0.setAutoScroll(it.booleanValue());
    }
}
