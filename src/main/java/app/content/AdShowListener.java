package app.content;

import android.content.Context;

/**
 * Listener whose success callback calls the ad's show() and whose error callback passes the context
 * to onInterstitialError.
 */
public final class AdShowListener extends com.google.android.gms.ads.AdListener {

    public final com.google.android.gms.ads.InterstitialAd ad;

    public final Context context;

    public AdShowListener(com.google.android.gms.ads.InterstitialAd ad, Context context) {

        super();

        this.ad = ad;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        // The ad's show() is called only when its isLoaded() returns true; otherwise onAdLoaded() does nothing.
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        app.ads.AdFlow.onInterstitialError(3, this.context);
    }

    @Override
    public void onAdClosed() {
    }
}
