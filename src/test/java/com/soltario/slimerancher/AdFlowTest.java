/*
 * Checks AdFlow's ad chains by blanking one network's unit id after another. Each test asserts
 * which view ends up in a holder, or which screen a navigation reaches. Every test starts from the
 * fixture configuration, a fresh activity and Unity initialised with a game id. Tests change
 * Config.birdConfig in place through the facebook and admob objects kept in setUp.
 */
package com.soltario.slimerancher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdFlow;
import app.content.Config;
import app.content.DeviceUtils;
import app.content.NativeAdTemplateView;
import app.mobileads.internal.NativeAdImpl;

import com.soltario.slimerancher.acts.ChoicesList;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    Activity activity;
    JSONObject facebook, admob;

    @Before
    public void setUp() throws Exception {
        Fixture.config();
        // getJSONObject returns the object held inside birdConfig, so a put on facebook or admob
        // changes what AdFlow.id reads.
        facebook = Config.birdConfig.getJSONObject("facebook");
        admob = Config.birdConfig.getJSONObject("admob");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With this game id Unity can fill. The banner and native tests later initialise it again
        // with no game id, so the chain moves past Unity.
        UnityAds.initialize(activity, "unity-game-1");
    }

    /** What fills a holder, or null while it stays empty. */
    View fill(Consumer<LinearLayout> show) throws Exception {
        LinearLayout holder = new LinearLayout(activity);
        show.accept(holder);
        // The supplier is already true, so this is a single idle pass of the main looper, which
        // lets the ad listeners run.
        Fixture.await(() -> true);
        // getChildAt gives null when the holder is still empty.
        return holder.getChildAt(0);
    }

    @Test
    public void aBannerComesFromTheFirstNetworkThatFills() throws Exception {
        // Facebook fills first. Blanking its banner id moves the chain to a Unity BannerView, and
        // dropping Unity moves it to a Google AdView. Blanking the admob banner too leaves
        // nothing.
        assertTrue(fill(AdFlow::showBanner) instanceof com.facebook.ads.AdView);
        facebook.put("banner", "");
        assertTrue(fill(AdFlow::showBanner) instanceof BannerView);
        UnityAds.initialize(activity, "");
        assertTrue(fill(AdFlow::showBanner) instanceof com.google.android.gms.ads.AdView);
        admob.put("banner", "");
        assertNull(fill(AdFlow::showBanner));
    }

    @Test
    public void aNativeAdComesFromTheFirstNetworkThatFills() throws Exception {
        // A Facebook native leaves exactly a TextView, hence class equality rather than
        // instanceof. The chain then falls to Unity's 300 by 250 banner, a Google template, a
        // medium rectangle once the native unit is blank, and nothing once the banner unit is
        // blank too.
        assertEquals(TextView.class, fill(AdFlow::showNative).getClass());
        facebook.put("native", "");
        assertTrue(fill(AdFlow::showNative) instanceof BannerView);
        UnityAds.initialize(activity, "");
        assertEquals("Ad", ((NativeAdTemplateView) fill(AdFlow::showNative)).primaryView.getText().toString());
        admob.put("native", "");
        assertTrue(fill(AdFlow::showNative) instanceof com.google.android.gms.ads.AdView);
        admob.put("banner", "");
        assertNull(fill(AdFlow::showNative));
    }

    @Test
    public void aRatedNativeAdShowsItsStarsInPlaceOfTheSecondaryText() {
        NativeAdTemplateView template = new NativeAdTemplateView(activity);
        // An anonymous subclass adds a star rating of 4.0, so the template swaps the secondary
        // text for the rating bar.
        template.setNativeAd(new NativeAdImpl("Ad", "", "Open") {
            @Override
            public Double getStarRating() {
                return 4.0;
            }
        });
        assertEquals(View.GONE, template.secondaryView.getVisibility());
        assertEquals(View.VISIBLE, template.ratingBar.getVisibility());
        assertEquals(4f, template.ratingBar.getRating(), 0f);
    }

    @Test
    public void everyNthNavigationWaitsForAnInterstitialFromTheFirstNetworkThatFills() throws Exception {
        // With frequency 2, the clicks in the three rounds are counted 1 to 6. The second click of
        // each round (2, 4 and 6) is the one that waits for an interstitial.
        Config.birdConfig.getJSONObject("frequency").put("interstitial", 2);
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // The blanked ids add up: round two fails Facebook, and round three fails Facebook and
        // then Google, which must still end in navigation.
        for (String failing : new String[] {null, "facebook", "admob"}) {
            if (failing != null) {
                Config.birdConfig.getJSONObject(failing).put("interstitial", "");
            }
            start.findViewById(R.id.start).performClick();
            assertEquals(ChoicesList.class.getName(), Fixture.nextScreen());

            start.findViewById(R.id.start).performClick();
            // Nothing starts at once. The loading dialog shows until the chain ends, then
            // ChoicesList starts and the dialog list is empty.
            assertNull(Fixture.next());
            ProgressDialog loading = DeviceUtils.progressDialogs.get(0);
            assertTrue(loading.isShowing());
            assertEquals(ChoicesList.class.getName(), Fixture.await(Fixture::next).getComponent().getClassName());
            assertFalse(loading.isShowing());
            assertTrue(DeviceUtils.progressDialogs.isEmpty());
        }
    }

    @Test
    public void theCastedWebViewLoadsTheCastedPageSendsLinksOutOrHides() {
        WebView casted = new WebView(activity);
        AdFlow.showCasted(casted);
        assertEquals(Config.birdConfig.optString("casted"), shadowOf(casted).getLastLoadedUrl());

        // The client claims the link and hands it to an outside activity whose data is the URL; a
        // load error then hides the view.
        assertTrue(shadowOf(casted).getWebViewClient().shouldOverrideUrlLoading(casted, "https://example.org/"));
        assertEquals("https://example.org/", Fixture.next().getDataString());
        shadowOf(casted).getWebViewClient().onReceivedError(casted, -2, "offline", "https://example.org/");
        assertEquals(View.GONE, casted.getVisibility());

        // Without a casted entry, a fresh view is hidden at once.
        Config.birdConfig.remove("casted");
        WebView none = new WebView(activity);
        AdFlow.showCasted(none);
        assertEquals(View.GONE, none.getVisibility());
    }
}
