/*
 * Loads banner, native and interstitial ads through a chain of networks, and fills a web view with
 * the configured casted page. Each show method starts with an Audience Network request. The
 * listener built there receives the holder, ad and intent. Each on...Error method takes a network
 * number and starts the request that follows it: 1 leads on to Unity Ads or Google, and 2 leads on
 * to Google. Unit ids and switches are read from Config.birdConfig at call time, so a change there
 * takes effect on the next request. Navigation interstitials also share Config.clickCount and
 * DeviceUtils.progressDialogs.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.content.AdInterstitialCallback;
import app.content.AdShowListener;
import app.content.AdViewAddListener;
import app.content.AdViewListener;
import app.content.AdViewListener2;
import app.content.ArticleWebViewClient;
import app.content.Config;
import app.content.DeviceUtils;
import app.content.InterstitialAdHandler;
import app.content.InterstitialListener;
import app.content.LayoutAdListener;
import app.content.NativeAdLoadListener;
import app.content.NativeBannerListener;
import app.content.UnityBannerFailListener;
import app.content.UnityBannerListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import org.json.JSONObject;

/**
 * Banners, natives and interstitials, each network handing on to the next when it fails
 * (1 = Audience Network, 2 = Unity Ads, 3 = Google Mobile Ads), and the casted web view.
 */
public final class AdFlow {

    /**
     * The ad unit id that the settings give, or an empty one, which the SDK answers with an error.
     */
    static String id(String network, String unit) {
        // optJSONObject gives null for a missing or non-object entry, and optString gives an empty
        // string for a missing unit, so a missing id never throws here. For example, with no
        // native unit under admob, onNativeError's isEmpty check sends the chain to the banner
        // unit instead.
        final JSONObject ids = Config.birdConfig.optJSONObject(network);
        return ids == null ? "" : ids.optString(unit);
    }

    /**
     * Counts the navigation; every frequency.interstitial-th one (default 3, never when 0 or less)
     * shows an interstitial first, and the intent starts when it closes or every network failed.
     */
    public static void startActivityWithAd(Context context, Intent intent) {
        // The count goes up before the test below. With the default of 3, the third, sixth and
        // ninth navigations get an interstitial. The count is static and shared by every caller,
        // and Fixture resets it before each test.
        Config.clickCount++;
        final JSONObject frequency = Config.birdConfig.optJSONObject("frequency");
        // A missing frequency object or key gives 3. A value of 0 or less turns interstitials off,
        // and the guard below also keeps the modulo from dividing by zero.
        final int interstitialFrequency = frequency == null ? 3 : frequency.optInt("interstitial", 3);

        if (interstitialFrequency > 0 && Config.clickCount % interstitialFrequency == 0) {
            // The loading dialog stays up while the chain runs. onNavigationInterstitialError's
            // last branch dismisses it through onInterstitialClosed before it navigates.
            DeviceUtils.showLoading(context);
            final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, id("facebook", "interstitial"));
            // The handler holds the intent, so the navigation can still start after the ad closes
            // or fails.
            ad.setAdListener(new InterstitialAdHandler(context, intent, ad));
            ad.loadAd();
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Continues a navigation interstitial after a failure. Network 1 tries Google Mobile Ads with
     * the same intent. Any other number ends the chain: it clears the loading dialogs and starts
     * the intent, so a failed ad does not block the screen.
     */
    public static void onNavigationInterstitialError(int network, Context context, Intent intent) {
        if (network == 1) {
            final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(context);
            ad.setAdUnitId(id("admob", "interstitial"));
            ad.setAdListener(new AdInterstitialCallback(ad, context, intent));
            ad.loadAd(new AdRequest.Builder().build());
        } else {
            // The dialogs are cleared before the next screen starts. The navigation test checks
            // that none is left showing and that the list is empty.
            onInterstitialClosed();
            context.startActivity(intent);
        }
    }

    /**
     * Dismisses every dialog in DeviceUtils.progressDialogs, then empties the list, so a later
     * navigation starts with no leftovers. An empty list simply does nothing.
     */
    public static void onInterstitialClosed() {
        for (ProgressDialog dialog : DeviceUtils.progressDialogs) {
            dialog.dismiss();
        }
        DeviceUtils.progressDialogs.clear();
    }

    /**
     * An interstitial without a loading dialog or a navigation.
     */
    public static void showInterstitial(Context context) {
        final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, id("facebook", "interstitial"));
        ad.setAdListener(new InterstitialListener(context, ad));
        ad.loadAd();
    }

    /**
     * Only network 1 has a follow-up here. Any other number ends the chain quietly, because there
     * is no dialog or screen to release.
     */
    public static void onInterstitialError(int network, Context context) {
        if (network == 1) {
            final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(context);
            ad.setAdUnitId(id("admob", "interstitial"));
            ad.setAdListener(new AdShowListener(ad, context));
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Starts the banner chain with a 50 dp high Audience Network banner. The listener gets the
     * holder and the view, and a filled banner or the next network comes from it.
     */
    public static void showBanner(LinearLayout layout) {
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(layout.getContext(), id("facebook", "banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdViewListener(layout, adView));
        adView.loadAd();
    }

    /**
     * Network 1 loads a 320 by 50 Unity banner, and network 2 a standard Google banner. Other
     * values do nothing, which leaves the holder empty, as the banner test shows once all three
     * ids are blank.
     */
    public static void onBannerError(int network, LinearLayout layout) {
        if (network == 1) {
            // Unity's BannerView takes an Activity, hence the lookup from the holder's context.
            // The placement id is the fixed string "banner", not a value from the settings.
            final BannerView bannerView = new BannerView(DeviceUtils.getActivity(layout.getContext()), "banner", new UnityBannerSize(320, 50));
            bannerView.setListener(new UnityBannerListener(layout, bannerView));
            bannerView.load();
        } else if (network == 2) {
            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(layout.getContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(id("admob", "banner"));
            adView.setAdListener(new AdViewListener2(layout, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Starts the native chain. In the tests, a filled Facebook native leaves a plain TextView in
     * the holder.
     */
    public static void showNative(LinearLayout layout) {
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(layout.getContext(), id("facebook", "native"));
        nativeAd.setAdListener(new NativeBannerListener(layout, nativeAd));
        nativeAd.loadAd();
    }

    /**
     * Network 1 puts a 300 by 250 Unity banner in the native slot. Network 2 tries a Google native
     * when an admob native unit is set, and otherwise a Google medium rectangle from the banner
     * unit. With both admob units blank the holder stays empty.
     */
    public static void onNativeError(int network, LinearLayout layout) {
        if (network == 1) {
            final BannerView bannerView = new BannerView(DeviceUtils.getActivity(layout.getContext()), "banner", new UnityBannerSize(300, 250));
            bannerView.setListener(new UnityBannerFailListener(layout, bannerView));
            bannerView.load();
        } else if (network == 2 && !id("admob", "native").isEmpty()) {
            // NativeAdLoadListener renders the loaded ad, and LayoutAdListener gets the load
            // events. The test finds a NativeAdTemplateView whose primary text reads Ad.
            new AdLoader.Builder(layout.getContext(), id("admob", "native"))
                    .forUnifiedNativeAd(new NativeAdLoadListener(layout))
                    .withAdListener(new LayoutAdListener(layout))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (network == 2) {
            // without a native ad unit, a medium rectangle from the banner unit
            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(layout.getContext());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(id("admob", "banner"));
            adView.setAdListener(new AdViewAddListener(layout, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Loads the casted URL with links sent to outside apps; without one the view is GONE.
     */
    public static void showCasted(WebView webView) {
        // isNull is true both for a missing key and for a JSON null, and the empty check catches a
        // blank URL. In any of these cases the view is hidden and no client is set.
        if (Config.birdConfig.isNull("casted") || Config.birdConfig.optString("casted").isEmpty()) {
            webView.setVisibility(View.GONE);
            return;
        }
        // The client is set before loadUrl, so the first page and its links already go through it.
        // In the test, a tapped link becomes an outside activity and a load error hides the view.
        webView.setWebViewClient(new ArticleWebViewClient(webView.getContext()));
        webView.loadUrl(Config.birdConfig.optString("casted"));
    }
}
