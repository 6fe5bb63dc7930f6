// Stand-in for AndroidPdfViewer's listener (the library is not served here): the document loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
