/*
 * Follows one Google interstitial's lifecycle. It shows the ad as soon as it loads. When the ad
 * closes, it opens the held intent. When loading fails, it hands the context and intent to AdFlow
 * with code 3.
 */
package app.content;

import android.content.Context;
import android.content.Intent;

import app.ads.AdFlow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public final class AdInterstitialCallback extends AdListener {
   public final InterstitialAd interstitialAd;
   public final Context context;
   public final Intent intent;

   public AdInterstitialCallback(final InterstitialAd interstitialAd, final Context context, final Intent intent) {
	  this.interstitialAd = interstitialAd;
	  this.context = context;
	  this.intent = intent;
   }

   @Override
   public void onAdLoaded() {
	  if (this.interstitialAd.isLoaded()) {
		 this.interstitialAd.show();
	  }

   }

   @Override
   public void onAdClosed() {
	  // AdFlow is notified before the pending screen is launched in the stored context.
	  AdFlow.onInterstitialClosed();
	  this.context.startActivity(this.intent);
   }

   @Override
   public void onAdFailedToLoad(final LoadAdError error) {
	  AdFlow.onNavigationInterstitialError(3, this.context, this.intent);
   }
}
