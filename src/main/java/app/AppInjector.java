/*
 * Lets the application object receive its injected fields.
 */
package app;

import com.velvebex.pdfreader_autoscroll.PdfReaderApp;

public interface AppInjector {
    void inject(PdfReaderApp pdfReaderApp);
}
