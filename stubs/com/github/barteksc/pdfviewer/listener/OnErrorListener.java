// Stand-in for AndroidPdfViewer's listener (the library is not served here): the document could not be read.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
