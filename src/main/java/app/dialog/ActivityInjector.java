/*
 * Injects dependencies into a PdfActivity; ComponentInjector calls inject at most once per
 * activity.
 */
package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

public interface ActivityInjector {
    void inject(PdfActivity pdfActivity);
}
