// Stand-in for the Audience Network SDK (not served here): a banner that fills with a plain view
// for a non-empty placement id and reports an error for an empty one.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import stub.Fill;

public class AdView extends TextView implements Ad {

    private final String placementId;
    private AdListener listener;

    /**
     * The size is ignored here; a real banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Fill.load(placementId, () -> listener.onAdLoaded(Fill.label(this)), () -> listener.onError(this, AdError.NO_FILL));
    }
}
