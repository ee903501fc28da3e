// Stand-in for the Audience Network SDK (not served here): a native ad that fills for a non-empty
// placement id and reports an error for an empty one.
package com.facebook.ads;

import android.content.Context;

import stub.Fill;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * onMediaDownloaded never fires here, unlike the real SDK.
     */
    public void loadAd() {
        Fill.load(placementId, () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }
}
