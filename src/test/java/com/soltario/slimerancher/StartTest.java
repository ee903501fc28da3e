package com.soltario.slimerancher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.content.Config;

import c.f.b.c.f.a.fn2;
import c.h.o2;

import com.facebook.ads.AudienceNetworkAds;
import com.soltario.slimerancher.acts.ChoicesList;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The rate button is expected to open this address, and the shared text is expected to end
     * with it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.soltario.slimerancher";

    Start start;

    @Before
    public void setUp() throws Exception {
        Fixture.config();
        // setup() runs the activity through onCreate, onStart and onResume, so Start's SDK
        // start-up and consent check have already run when a test begins.
        start = Robolectric.buildActivity(Start.class).setup().get();
    }

    @Test
    public void startAndAppsOpenTheGuide() {
        start.findViewById(R.id.start).performClick();
        assertEquals(ChoicesList.class.getName(), Fixture.nextScreen());
        start.findViewById(R.id.apps).performClick();
        assertEquals(ChoicesList.class.getName(), Fixture.nextScreen());
    }

    @Test
    public void rateShareAndPrivacySendTheirIntents() {
        start.findViewById(R.id.rate).performClick();
        assertEquals(STORE, Fixture.next().getDataString());

        start.findViewById(R.id.share).performClick();
        Intent share = Fixture.next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Guide\n\nDownload now:\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        start.findViewById(R.id.privacy).performClick();
        assertEquals(Config.birdConfig.optString("privacy"), Fixture.next().getDataString());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the second rate click must fall back to the no-browser
        // toast.
        shadowOf(start.getApplication()).checkActivities(true);
        start.findViewById(R.id.rate).performClick();
        assertEquals(start.getString(R.string.vf_msg_no_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensCloseWhoseBackOffersExitRateAndHome() {
        start.onBackPressed();
        assertEquals(Close.class.getName(), Fixture.nextScreen());

        // Robolectric records a started intent but does not launch it, so Close has to be built
        // here by hand.
        Close close = Robolectric.buildActivity(Close.class).setup().get();
        close.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(STORE, Fixture.next().getDataString());
        dialog.findViewById(R.id.home).performClick();
        assertEquals(Start.class.getName(), Fixture.nextScreen());
        // Exit is clicked last because it finishes the Close activity that the other two buttons
        // rely on.
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(close.isFinishing());
    }

    @Test
    public void anUnknownConsentStatusShowsTheConsentForm() throws Exception {
        assertTrue(Fixture.await(ShadowAlertDialog::getLatestAlertDialog).isShowing());
    }

    @Test
    public void sdksStartWithTheConfiguredIdsAndMobileAdsOnlyOnce() {
        // These ids are expected to match the configuration that Fixture.config() prepared.
        assertEquals("onesignal-app-1", o2.appId);
        assertEquals("unity-game-1", UnityAds.gameId);
        assertTrue(AudienceNetworkAds.initialized);

        Robolectric.buildActivity(Start.class).setup();
        assertTrue(fn2.c().e);
        assertEquals(1, fn2.c().c_4.initializations);
    }
}
