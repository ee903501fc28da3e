// Stand-in for the Google Mobile Ads SDK (not served here): a banner that fills with a plain view
// for a non-empty ad unit id and reports an error for an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import stub.Fill;

public class AdView extends TextView {

    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Sets only a minimum height in pixels here; the real sizes are 320×50 and 300×250 dp.
     */
    public void setAdSize(AdSize size) {
        setMinHeight(size == AdSize.BANNER ? 50 : 250);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Fill.load(adUnitId, () -> {
            Fill.label(this);
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
