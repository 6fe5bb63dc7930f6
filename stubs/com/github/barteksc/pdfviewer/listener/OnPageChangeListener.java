// Stand-in for AndroidPdfViewer's listener (the library is not served here): the current page changed.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
