/*
 * Adds a Unity banner to the container once it loads, and reports a load failure to
 * AdFlow.onBannerError with code 2. The Facebook banner listener calls the same hook with code 1.
 */
package app.content;

import android.widget.LinearLayout;

import app.ads.AdFlow;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener implements BannerView.IListener {
   public final BannerView bannerView;
   public final LinearLayout container;

   public UnityBannerListener(final LinearLayout container, final BannerView bannerView) {
	  this.container = container;
	  this.bannerView = bannerView;
   }

   @Override
   public void onBannerFailedToLoad(final BannerView view, final BannerErrorInfo info) {
	  AdFlow.onBannerError(2, this.container);
   }

   @Override
   public void onBannerLoaded(final BannerView view) {
	  // The banner held since construction is added; the view passed to the callback is not used.
	  this.container.addView(this.bannerView);
   }

   @Override
   public void onBannerClick(final BannerView view) {
   }

   @Override
   public void onBannerLeftApplication(final BannerView view) {
   }
}
