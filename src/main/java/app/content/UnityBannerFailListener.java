/*
 * Adds a Unity banner to the container once it loads, and reports a load failure to
 * AdFlow.onNativeError with code 2. Click and leave-application events are ignored.
 */
package app.content;

import android.widget.LinearLayout;

import app.ads.AdFlow;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerFailListener implements BannerView.IListener {
   public final LinearLayout container;
   public final BannerView bannerView;

   public UnityBannerFailListener(LinearLayout container, BannerView bannerView) {
	  this.container = container;
	  this.bannerView = bannerView;
   }

   @Override
   public void onBannerFailedToLoad(final BannerView view, final BannerErrorInfo info) {
	  AdFlow.onNativeError(2, this.container);
   }

   @Override
   public void onBannerLoaded(final BannerView view) {
	  // The bannerView stored at construction is added; the view passed to the callback is not
	  // used.
	  this.container.addView(this.bannerView);
   }

   @Override
   public void onBannerClick(final BannerView view) {
   }

   @Override
   public void onBannerLeftApplication(final BannerView view) {
   }
}
