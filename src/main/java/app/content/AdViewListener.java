/*
 * Adds a Facebook banner to the container once it loads, and reports a load error to
 * AdFlow.onBannerError with code 1 and the container. Click and impression events are ignored.
 */
package app.content;

import android.widget.LinearLayout;

import app.ads.AdFlow;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class AdViewListener implements AdListener {
   public final AdView adView;
   public final LinearLayout container;

   public AdViewListener(final LinearLayout container, final AdView adView) {
	  this.container = container;
	  this.adView = adView;
   }

   @Override
   public void onAdLoaded(Ad ad) {
	  this.container.addView(this.adView);
   }

   @Override
   public void onError(Ad ad, AdError error) {
	  AdFlow.onBannerError(1, this.container);
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
