/*
 * Holds an activity and a URI as two final references, so both can be passed around as one value.
 */
package app.dialog;

import android.net.Uri;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

public final class ActivityUriPair {
    public final PdfActivity activity;
    public final Uri uri;

    public ActivityUriPair(PdfActivity pdfActivity, Uri uri) {
        this.activity = pdfActivity;
        this.uri = uri;
    }
}
