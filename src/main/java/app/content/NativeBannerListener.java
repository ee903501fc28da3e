/*
 * Renders a Facebook native ad into the container with the SDK's default NativeAdView rendering
 * once it loads. A load error is reported to AdFlow.onNativeError with code 1 and the container.
 */
package app.content;

import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdFlow;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class NativeBannerListener implements NativeAdListener {
   public final LinearLayout container;
   public final NativeAd nativeAd;

   public NativeBannerListener(final LinearLayout container, final NativeAd nativeAd) {
	  this.container = container;
	  this.nativeAd = nativeAd;
   }

   @Override
   public void onAdLoaded(Ad ad) {
	  View adView = NativeAdView.render(this.container.getContext(), this.nativeAd);
	  // The view fills the container's width and has a fixed height of 800, which LayoutParams
	  // reads as pixels.
	  this.container.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
   }

   @Override
   public void onError(Ad ad, AdError error) {
	  AdFlow.onNativeError(1, this.container);
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }

   @Override
   public void onMediaDownloaded(Ad ad) {
   }
}
