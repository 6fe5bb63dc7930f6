/*
 * Receives the result of an interstitial ad load and stores it on the activity. A loaded ad
 * replaces interstitialAd and a failed load sets it to null, so the field reflects only the latest
 * outcome.
 */
package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final PdfActivity activity;

    public InterstitialLoadCallback(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = interstitialAd;
    }
}
