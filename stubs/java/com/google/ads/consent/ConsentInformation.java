// Stand-in for the Google consent library (not served here): calls no outside host; the consent
// status is kept on the device and reads UNKNOWN until the consent form records a choice.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.List;

import stub.Fill;

public class ConsentInformation {

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** getInstance */
    public static ConsentInformation d(Context context) {
        // Returns a new instance on each call, unlike the real shared one; the status still
        // persists through the preferences.
        return new ConsentInformation(context.getApplicationContext());
    }

    /** isTestDevice */
    public boolean f() {
        // Always false here, whereas the real check is true on emulators and on added test
        // devices.
        return false;
    }

    /** the device id that addTestDevice takes */
    public String c() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public static class ConsentInfoUpdateTask {

        private final ConsentInformation information;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds, ConsentInfoUpdateListener listener) {
            this.information = information;
            this.listener = listener;
        }

        public void execute(Void... params) {
            Fill.post(() -> listener.onConsentInfoUpdated(information.getConsentStatus()));
        }
    }
}
