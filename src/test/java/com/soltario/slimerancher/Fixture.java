/*
 * Prepares the state that every Robolectric test shares. This covers a configuration server
 * started once per JVM as a separate java process, and the Config statics filled from that
 * server's data file. It also has helpers that run the main looper and read started activities.
 * config must run before each test, because tests change Config.birdConfig in place; it also
 * resets the click count and the loading dialogs. Every call to server sets server.url, so a test
 * that points it elsewhere gets it back by calling server again.
 */
package com.soltario.slimerancher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.Config;
import app.content.DeviceUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: the configuration server, the configuration from its data file, the main looper. */
public final class Fixture {

    /**
     * Base URL of the running server, null until the first call to server().
     */
    static String server;
    /**
     * Every server output line after the first, added by a daemon thread while tests read it,
     * hence a list that allows concurrent use.
     */
    static final List<String> serverLines = new CopyOnWriteArrayList<>();

    /** Starts the configuration server once, on a free port, and points the app at it. */
    static synchronized String server() throws Exception {
        if (server == null) {
            // Runs the server's single source file with the same JDK as the tests, and merges
            // stderr so one reader sees everything.
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/server/ConfigServer.java").redirectErrorStream(true).start();
            // The hook destroys the server process when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String first = output.readLine();
            // The first line must carry the URL. Everything from its first "http" on is kept, and
            // a line without "http" fails here.
            server = first.substring(first.indexOf("http"));
            // Keeps draining the output, so the server never blocks on a full pipe, and records
            // the lines that the stats test searches.
            Thread reader = new Thread(() -> output.lines().forEach(serverLines::add));
            reader.setDaemon(true);
            reader.start();
        }
        System.setProperty("server.url", server);
        return server;
    }

    /** Sets Config as ConfigLoadCallback does, from the server's data file; returns that data. */
    static JSONObject config() throws Exception {
        String data = Files.readString(Path.of("stubs/server/apps/com.soltario.slimerancher.json"));
        JSONObject json = new JSONObject(data.replace("{server}", server().replaceAll("/$", "")));
        Config.birdConfig = json.optJSONObject("bird");
        Config.dogConfig = json.optJSONObject("dog");
        Config.catConfig = json.optJSONArray("cat");
        // Reset so that click counting and the loading dialogs start fresh in every test.
        Config.clickCount = 0;
        DeviceUtils.progressDialogs.clear();
        // A copy parsed again from text, so later changes to Config leave the returned data as it
        // was for comparison.
        return new JSONObject(json.toString());
    }

    /** Runs the main looper until the value is there (non-null, not false), for at most ten seconds. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. Each round idles the main looper before
        // reading, so a supplier of true returns after one idle.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The next activity started, or null. */
    static Intent next() {
        // Each call takes the next started activity off Robolectric's queue, so a second call sees
        // the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        // Assumes a screen was started; with none, next() is null and this throws.
        return next().getComponent().getClassName();
    }

    /** A row of the list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 480 by 4000 pixels so that every row is bound. A
        // row outside the layout would have no view holder, and this would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
