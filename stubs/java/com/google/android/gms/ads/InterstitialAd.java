// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial that fills for a
// non-empty ad unit id; shown, it reports itself closed.
package com.google.android.gms.ads;

import android.content.Context;

import stub.Fill;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Fill.load(adUnitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports closed at once, even when nothing was loaded; a real interstitial shows only when
     * loaded.
     */
    public void show() {
        loaded = false;
        Fill.post(listener::onAdClosed);
    }
}
