package app.content;

import android.widget.LinearLayout;

public final class AdViewAddListener extends com.google.android.gms.ads.AdListener {

    public final LinearLayout layout;

    public final com.google.android.gms.ads.AdView adView;

    public AdViewAddListener(LinearLayout layout, com.google.android.gms.ads.AdView adView) {

        super();

        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The ad view joins the layout only from onAdLoaded(); on error it is never added.
        this.layout.addView(this.adView);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        app.ads.AdFlow.onNativeError(3, this.layout);
    }
}
