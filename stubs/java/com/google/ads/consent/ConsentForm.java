// Stand-in for the Google consent library (not served here): the form is a plain dialog whose
// choice is recorded on the device.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

import stub.Fill;

public class ConsentForm {

    private final Builder builder;

    public ConsentForm(Builder builder, Object unused) {
        this.builder = builder;
    }

    /** load */
    public void g() {
        Fill.post(builder.listener::onConsentFormLoaded);
    }

    public void show() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context).setTitle("Ads")
                .setMessage("May this app show ads chosen for you?\n" + builder.privacyUrl).setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Yes", (d, which) -> close(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("No", (d, which) -> close(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    /**
     * Always passes false for userPrefersAdFree, since this form offers no ad-free choice; the
     * real form passes true when the user picks its ad-free option.
     */
    private void close(ConsentStatus status) {
        ConsentInformation.d(builder.context).setConsentStatus(status);
        builder.listener.onConsentFormClosed(status, false);
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private boolean personalized, nonPersonalized;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** withPersonalizedAdsOption */
        public Builder i() {
            personalized = true;
            return this;
        }

        /** withNonPersonalizedAdsOption */
        public Builder h() {
            nonPersonalized = true;
            return this;
        }

        /** withListener */
        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
