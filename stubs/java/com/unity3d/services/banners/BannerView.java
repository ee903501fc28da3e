// Stand-in for the Unity Ads SDK (not served here): a banner that fills with a plain view only
// after UnityAds.initialize with a non-empty game id.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

import stub.Fill;

public class BannerView extends TextView {

    private final String placementId;
    private IListener listener;

    /**
     * The size is ignored here; the real banner takes its dimensions from it.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        Fill.load(UnityAds.gameId.isEmpty() ? "" : placementId, () -> {
            Fill.label(this);
            listener.onBannerLoaded(this);
        }, () -> listener.onBannerFailedToLoad(this, new BannerErrorInfo("Unity Ads is not initialized")));
    }

    public interface IListener {

        void onBannerLoaded(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }
}
