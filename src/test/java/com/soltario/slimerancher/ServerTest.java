/*
 * Drives Load against the configuration server in five cases. They are a normal start, a CDMA
 * phone, a reply that is not the configuration, a refused connection followed by retry, and the
 * page statistics that ArticlePrep posts. Each test first calls Fixture.config, which also points
 * server.url back at the running server. Tests that need a failing server override that property
 * afterwards. The server's output lines, gathered by Fixture, show what reached it.
 */
package com.soltario.slimerancher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import app.content.Config;
import app.content.ConfigLoadCallback;

import com.soltario.slimerancher.acts.ArticleList;
import com.soltario.slimerancher.acts.ArticlePrep;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @Test
    public void loadKeepsTheDecryptedConfigurationAndOpensStart() throws Exception {
        JSONObject data = Fixture.config();
        // bird and dog are blanked, so matching values afterwards can only come from what Load
        // fetched and stored.
        Config.birdConfig = new JSONObject();
        Config.dogConfig = new JSONObject();

        Robolectric.buildActivity(Load.class).setup();

        assertEquals(Start.class.getName(), Fixture.await(Fixture::next).getComponent().getClassName());
        assertEquals(data.get("bird").toString(), Config.birdConfig.toString());
        assertEquals(data.get("dog").toString(), Config.dogConfig.toString());
        assertEquals(data.get("cat").toString(), Config.catConfig.toString());
    }

    @Test
    public void aCdmaPhoneWithNoHomeOperatorStillLoads() throws Exception {
        Fixture.config();
        // The shadow reports a CDMA phone with no home operator set, and Load must still reach
        // Start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);

        Robolectric.buildActivity(Load.class).setup();

        assertEquals(Start.class.getName(), Fixture.await(Fixture::next).getComponent().getClassName());
    }

    @Test
    public void aReplyThatIsNotTheConfigurationShowsRetry() throws Exception {
        Fixture.config();
        // A bound socket that never replies keeps Load's own request pending while the test feeds
        // the callback a bad reply directly.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("server.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Load load = Robolectric.buildActivity(Load.class).setup().get();

            new ConfigLoadCallback(load).onResponse("not the configuration");

            assertEquals(View.VISIBLE, load.retryButton.getVisibility());
            assertEquals(View.GONE, load.loadingView.getVisibility());
            assertNull(Fixture.next());
        }
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryFetchesAgain() throws Exception {
        Fixture.config();
        // The socket is closed before Load starts, which leaves a port with nothing listening, so
        // the fetch fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Load load = Robolectric.buildActivity(Load.class).setup().get();

        Fixture.await(() -> load.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, load.loadingView.getVisibility());

        // server() restores server.url, so the retry reaches the real server.
        Fixture.server();
        load.retryButton.performClick();
        // Loading shows at once on retry, before any reply arrives.
        assertEquals(View.VISIBLE, load.loadingView.getVisibility());
        assertEquals(Start.class.getName(), Fixture.await(Fixture::next).getComponent().getClassName());
    }

    @Test
    public void articlePrepPostsPageStatsOnlyWhenVifeIsTrue() throws Exception {
        Fixture.config();
        ArticleList.activeSection = 2;
        ArticleList.totalSections = 3;
        ArticleList.totalPages = 4;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticlePrep.class).putExtra("subject", "{\"title\":\"A\"}");

        // vife is false for page 1 and true for page 3. The same intent is reused, and putExtra
        // replaces activePage, so the second launch sees page 3.
        Config.birdConfig.put("vife", false);
        Robolectric.buildActivity(ArticlePrep.class, intent.putExtra("activePage", 1)).setup();
        Config.birdConfig.put("vife", true);
        Robolectric.buildActivity(ArticlePrep.class, intent.putExtra("activePage", 3)).setup();

        // The server prints each stats post as one line. Its parameters are sorted by name and
        // include ArticleList's static counters and the country.
        String stats = Fixture.await(() -> Fixture.serverLines.stream().filter(line -> line.contains("activePage=3")).findFirst().orElse(null));
        assertEquals("stats {activePage=3, activeSection=2, app=com.soltario.slimerancher, country=us, totalPages=4, totalSections=3}", stats);
        assertTrue(Fixture.serverLines.stream().noneMatch(line -> line.contains("activePage=1")));
    }
}
