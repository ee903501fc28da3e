package app.content;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial once it has loaded, and starts the stored intent when the user closes it.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {

    public final Context context;

    public final Intent intent;

    public final InterstitialAd ad;

    public InterstitialAdHandler(Context context, Intent intent, InterstitialAd ad) {

        this.context = context;
        this.intent = intent;
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Nothing to do in this implementation, however must be defined in a listener
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        app.ads.AdFlow.onInterstitialClosed();
        // Navigation waits until the ad is dismissed, so the next screen opens only after the ad.
        this.context.startActivity(this.intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error the intent is handed to onNavigationInterstitialError with 1 instead of being started here.
        app.ads.AdFlow.onNavigationInterstitialError(1, this.context, this.intent);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is called only while isAdLoaded() reports true.
        if (this.ad.isAdLoaded()) {
            this.ad.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Nothing to do in this implementation, however must be defined in a listener
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Nothing to do in this implementation, however must be defined in a listener
    }
}
