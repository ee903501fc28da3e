// Stand-in for the Audience Network SDK (not served here): an interstitial that fills for a
// non-empty placement id; shown, it reports itself displayed and then dismissed.
package com.facebook.ads;

import android.content.Context;

import stub.Fill;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Fill.load(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing appears here and dismissal follows at once, unlike a real interstitial, which is
     * dismissed when the user closes it.
     */
    public void show() {
        loaded = false;
        Fill.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
