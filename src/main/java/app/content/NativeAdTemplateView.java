/*
 * A frame view that inflates a fixed native ad layout and binds one Google unified native ad into
 * it. The constructor looks up every asset view once. setNativeAd then fills in the text, rating
 * and icon and registers each asset view with the UnifiedNativeAdView before handing it the ad.
 * Setting styles only triggers a redraw.
 */
package app.content;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mobileads.common.AdLogger;
import app.mobileads.internal.NativeAdImpl;
import app.mobileads.internal.NativeImage;

import com.soltario.slimerancher.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Objects;

public class NativeAdTemplateView extends FrameLayout {

   public Button ctaButton;
   public TextView bodyView;
   public ImageView iconView;
   public UnifiedNativeAdView nativeAdView;
   public TextView primaryView;
   public RatingBar ratingBar;
   public TextView secondaryView;
   public NativeAdStyles styles;
   /**
    * Field initializers run before the constructor body, so inflation always uses this layout.
    * setTemplateType changes the field only after inflation has already happened.
    */
   public int templateLayoutId = R.layout.native_mob_template;
   public ConstraintLayout backgroundLayout;
   public MediaView mediaView;

   public NativeAdTemplateView(Context context) {
	  super(context);
	  ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.templateLayoutId, this);
	  this.nativeAdView = (UnifiedNativeAdView)this.findViewById(R.id.native_ad_view);
	  this.primaryView = (TextView)this.findViewById(R.id.primary);
	  this.secondaryView = (TextView)this.findViewById(R.id.secondary);
	  this.bodyView = (TextView)this.findViewById(R.id.body);
	  this.ratingBar = (RatingBar)this.findViewById(R.id.rating_bar);
	  // Disabling the bar makes it display-only, so touches cannot change the shown rating.
	  this.ratingBar.setEnabled(false);
	  this.ctaButton = (Button)this.findViewById(R.id.cta);
	  this.iconView = (ImageView)this.findViewById(R.id.icon);
	  this.mediaView = (MediaView)this.findViewById(R.id.media_view);
	  this.backgroundLayout = (ConstraintLayout)this.findViewById(R.id.background);
   }

   public UnifiedNativeAdView getNativeAdView() {
	  return this.nativeAdView;
   }

   public void setNativeAd(UnifiedNativeAd nativeAd) {
	  String store = nativeAd.getStore();
	  String advertiser = nativeAd.getAdvertiser();
	  // The ad must be the internal NativeAdImpl; any other implementation throws
	  // ClassCastException here.
	  NativeAdImpl impl = (NativeAdImpl)nativeAd;
	  String headline = null;
	  String body = null;
	  String callToAction = null;

	  // Each text is read in its own try, so a RemoteException loses only that field, which is
	  // logged and left null.
	  try {
		  headline = impl.delegate.headline();
	  } catch (RemoteException e) {
		  AdLogger.log("", e);
	  }

	  try {
		  body = impl.delegate.body();
	  } catch (RemoteException e) {
		  AdLogger.log("", e);
	  }

	  try {
		  callToAction = impl.delegate.callToAction();
	  } catch (RemoteException e) {
		  AdLogger.log("", e);
	  }

	  Double starRating = nativeAd.getStarRating();
	  NativeImage icon = impl.icon;
	  this.nativeAdView.setCallToActionView(this.ctaButton);
	  this.nativeAdView.setHeadlineView(this.primaryView);
	  this.nativeAdView.setMediaView(this.mediaView);
	  this.secondaryView.setVisibility(View.VISIBLE);
	  String secondaryText;
	  // the store name is shown only when the ad names no advertiser
	  if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
		 this.nativeAdView.setStoreView(this.secondaryView);
		 secondaryText = store;
	  } else
		 if (!TextUtils.isEmpty(advertiser)) {
			this.nativeAdView.setAdvertiserView(this.secondaryView);
			secondaryText = advertiser;
		 } else {
			secondaryText = "";
		 }

	  this.primaryView.setText(headline);
	  this.ctaButton.setText(callToAction);
	  // A positive rating takes the secondary line's place on a five-star bar. A null or zero
	  // rating shows the secondary text instead.
	  if (starRating != null && starRating > 0.0) {
		 this.secondaryView.setVisibility(View.GONE);
		 this.ratingBar.setVisibility(View.VISIBLE);
		 this.ratingBar.setMax(5);
		 this.ratingBar.setRating(starRating.floatValue());
		 this.nativeAdView.setStarRatingView(this.ratingBar);
	  } else {
		 this.secondaryView.setText(secondaryText);
		 this.secondaryView.setVisibility(View.VISIBLE);
		 this.ratingBar.setVisibility(View.GONE);
	  }

	  if (icon != null) {
		 this.iconView.setVisibility(View.VISIBLE);
		 this.iconView.setImageDrawable(icon.drawable);
	  } else {
		 this.iconView.setVisibility(View.GONE);
	  }

	  TextView bodyView = this.bodyView;
	  // findViewById returns null when the layout has no body view, so the body is set and
	  // registered only when the view was found.
	  if (bodyView != null) {
		 bodyView.setText(body);
		 this.nativeAdView.setBodyView(this.bodyView);
	  }

	  // Called last, after every asset view is registered, so the ad is bound with the complete
	  // set of views.
	  this.nativeAdView.setNativeAd(nativeAd);
   }

   /**
    * A null argument is stored first and then throws NullPointerException. Otherwise the view is
    * invalidated and laid out again.
    */
   public void setStyles(NativeAdStyles styles) {
	  this.styles = styles;
	  Objects.requireNonNull(this.styles);
	  invalidate();
	  requestLayout();
   }

   public void setTemplateType( int templateLayoutId) {
	  this.templateLayoutId = templateLayoutId;
   }
}
