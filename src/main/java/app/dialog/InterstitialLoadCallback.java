package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import j.k.b.f_2;

/**
 * Keeps the activity's interstitialAd current.
 */
public final class InterstitialLoadCallback extends f.d.b.b.a.z.b {
    public final PdfActivity activity;

    public InterstitialLoadCallback(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void a(f.d.b.b.a.k_2 adError) {
        f_2.d(adError, "adError");
        // A failed load clears any earlier ad, so a stale one is not kept.
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        f.d.b.b.a.z.a interstitialAd = (f.d.b.b.a.z.a) obj;
        f_2.d(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = interstitialAd;
    }
}
