/*
 * Shows a Facebook interstitial as soon as it loads, and reports a load error to
 * AdFlow.onInterstitialError with code 1 and the context. Display, dismissal, click and impression
 * events are ignored.
 */
package app.content;

import android.content.Context;

import app.ads.AdFlow;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
   public final Context context;
   public final InterstitialAd interstitialAd;

   public InterstitialListener(Context context, InterstitialAd interstitialAd) {
	  this.context = context;
	  this.interstitialAd = interstitialAd;
   }

   @Override
   public void onAdLoaded(Ad ad) {
	  // show is only called once the ad reports itself loaded.
	  if(interstitialAd.isAdLoaded()) {
		 interstitialAd.show();
	  }
   }

   @Override
   public void onError(Ad ad, AdError error) {
	  AdFlow.onInterstitialError(1, context);
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
