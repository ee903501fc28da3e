/*
 * Consent callback that acts only when the status comes back UNKNOWN. In that case it builds a
 * consent form whose privacy link comes from the bird config, and stores the form on a
 * ConsentHolder. The same holder backs the form's listener, so the listener and the stored form
 * share one holder.
 */
package app.content;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final Context context;

    public ConsentUpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdated(final ConsentStatus consentStatus) {

        // User's consent status successfully updated.

        if (consentStatus == ConsentStatus.UNKNOWN) {

            final ConsentHolder holder = new ConsentHolder(this.context);

            // A privacy value that does not parse as a URL leaves privacyUrl null; the form is
            // still built.
            final String privacy = Config.birdConfig.optString("privacy");

            URL privacyUrl = null;

            try {
                privacyUrl = new URL(privacy);
            } catch (MalformedURLException e) {
                // the form is built without a privacy policy link
            }

            final ConsentForm.Builder builder = new ConsentForm.Builder(holder.context, privacyUrl);
            builder.i();
            builder.h();
            builder.g(new ConsentFormListenerImpl(holder));

            (holder.form = new ConsentForm(builder, null)).g();
        }
    }

    /**
     * The failure is ignored, so no form is built when the status cannot be fetched.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
    }
}
