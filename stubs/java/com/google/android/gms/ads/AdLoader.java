// Stand-in for the Google Mobile Ads SDK (not served here): loads a native ad with plain text
// for a non-empty ad unit id and reports an error for an empty one.
package com.google.android.gms.ads;

import android.content.Context;

import app.mobileads.internal.NativeAdImpl;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import stub.Fill;

public final class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Fill.load(builder.adUnitId, () -> builder.nativeListener.onUnifiedNativeAdLoaded(new NativeAdImpl("Ad", "", "Open")),
                () -> builder.adListener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public static final class Builder {

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
