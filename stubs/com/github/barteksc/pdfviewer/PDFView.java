// Stand-in for AndroidPdfViewer's PDFView (the original is not served here, and its fork needs
// Android-native pdfium, which cannot load on this host). It reads the document with PDFBox, from a
// file or a content Uri, so page count and errors come from the real file; it keeps the current page,
// zoom, night mode and scroll offset, calls the load, page-change and error listeners, and draws only
// plain page backgrounds (dark in night mode), not page content.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private final Paint pagePaint = new Paint();
    /** Height of each page divided by its width, from the document's media boxes. */
    private float[] pageRatios = new float[0];
    private int currentPage;
    private float zoom = 1f;
    private boolean nightMode;
    private boolean swipeHorizontal;
    private int spacing;
    /** Scroll position along the swipe axis, 0 or negative as the document moves up or left. */
    private float currentOffset;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> PDDocument.load(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> {
            try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Cannot open " + uri);
                }
                return PDDocument.load(stream);
            }
        });
    }

    public int getPageCount() {
        return pageRatios.length;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getZoom() {
        return zoom;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public float getCurrentYOffset() {
        return swipeHorizontal ? 0f : currentOffset;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void loadPages() {
        invalidate();
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
        moveTo(currentPage == 0 ? 0f : -pageStart(currentPage));
    }

    /**
     * withAnimation is ignored and the move is always immediate. AndroidPdfViewer animates the
     * jump when it is true.
     */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageRatios.length == 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageRatios.length - 1));
        moveTo(-pageStart(target));
        showPage(target);
    }

    public void moveRelativeTo(float dx, float dy) {
        moveTo(currentOffset + (swipeHorizontal ? dx : dy));
    }

    private void moveTo(float offset) {
        float end = pageStart(pageRatios.length) - spacing - viewLength();
        currentOffset = Math.min(0f, Math.max(offset, -Math.max(0f, end)));
        int page = 0;
        while (page < pageRatios.length - 1 && -currentOffset >= pageStart(page + 1)) {
            page++;
        }
        showPage(page);
        invalidate();
    }

    private void showPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, pageRatios.length);
            }
        }
    }

    private float pageWidth() {
        return (getWidth() > 0 ? getWidth() : 1080) * zoom;
    }

    private float viewLength() {
        return swipeHorizontal ? getWidth() : getHeight();
    }

    /** Distance from the document start to the start of the given page. */
    private float pageStart(int page) {
        float start = 0f;
        for (int i = 0; i < page; i++) {
            start += pageLength(i) + spacing;
        }
        return start;
    }

    private float pageLength(int page) {
        return swipeHorizontal ? pageWidth() : pageWidth() * pageRatios[page];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.LTGRAY);
        pagePaint.setColor(nightMode ? Color.DKGRAY : Color.WHITE);
        float start = currentOffset;
        for (int i = 0; i < pageRatios.length; i++) {
            float length = pageLength(i);
            if (swipeHorizontal) {
                canvas.drawRect(start, 0f, start + length, getHeight(), pagePaint);
            } else {
                canvas.drawRect(0f, start, pageWidth(), start + length, pagePaint);
            }
            start += length + spacing;
        }
    }

    interface DocumentSource {
        PDDocument open() throws IOException;
    }

    public class Configurator {
        private final DocumentSource source;
        private int defaultPage;
        private int spacing;
        private boolean swipeHorizontal;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * The value is used as raw pixels. AndroidPdfViewer takes spacing in dp and converts it to
         * pixels.
         */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * The argument is ignored, unlike AndroidPdfViewer, where page fling makes a fling move by
         * whole pages.
         */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /**
         * The document is read and the listeners are called synchronously on the calling thread.
         * AndroidPdfViewer decodes in the background and reports load completion or an error
         * afterwards.
         */
        public void load() {
            float[] ratios;
            try (PDDocument document = source.open()) {
                ratios = new float[document.getNumberOfPages()];
                for (int i = 0; i < ratios.length; i++) {
                    PDRectangle box = document.getPage(i).getMediaBox();
                    ratios[i] = box.getHeight() / box.getWidth();
                }
            } catch (IOException | RuntimeException e) {
                pageRatios = new float[0];
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            PDFView view = PDFView.this;
            view.pageRatios = ratios;
            view.spacing = spacing;
            view.swipeHorizontal = swipeHorizontal;
            view.onPageChangeListener = onPageChangeListener;
            view.currentPage = -1;
            view.currentOffset = 0f;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(ratios.length);
            }
            view.jumpTo(defaultPage, false);
        }
    }
}
