package app.content;

import android.widget.LinearLayout;

public final class AdViewListener2 extends com.google.android.gms.ads.AdListener {

    public final LinearLayout layout;

    public final com.google.android.gms.ads.AdView adView;

    public AdViewListener2(LinearLayout layout, com.google.android.gms.ads.AdView adView) {

        super();

        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        this.layout.addView(this.adView);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // Same as AdViewAddListener, except the error path passes the layout to onBannerError instead of onNativeError.
        app.ads.AdFlow.onBannerError(3, this.layout);
    }
}
