package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

/**
 * Closing the ad finishes the activity through onAdDismissedFullScreenContent(). The other two
 * callbacks do nothing.
 */
public final class AdCloseCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final PdfActivity activity;

    public AdCloseCallback(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
