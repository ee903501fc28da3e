/*
 * When a Google unified native ad arrives, builds a NativeAdTemplateView in the container's
 * context, applies default styles, binds the ad and appends the view to the container.
 */
package app.content;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
   public final LinearLayout container;

   @Override
   public final void onUnifiedNativeAdLoaded(final UnifiedNativeAd nativeAd) {
	  LinearLayout layout = this.container;
	  NativeAdStyles styles = new NativeAdStyles();
	  NativeAdTemplateView templateView = new NativeAdTemplateView(layout.getContext());
	  templateView.setStyles(styles);
	  templateView.setNativeAd(nativeAd);
	  // Each loaded ad adds another view, and nothing here removes earlier ones.
	  layout.addView(templateView);
   }

   public NativeAdLoadListener(LinearLayout container) {
	  this.container = container;
   }
}
