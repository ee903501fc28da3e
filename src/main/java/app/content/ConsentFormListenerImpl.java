/*
 * Shows the consent form held by the parent ConsentHolder as soon as the form finishes loading.
 * The form must be assigned there before loading completes. All other callbacks do nothing.
 */
package app.content;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentFormListenerImpl extends ConsentFormListener {
   public final ConsentHolder parent;

   public ConsentFormListenerImpl(ConsentHolder parent) {
	  this.parent = parent;
   }

   @Override
   public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
   }

   @Override
   public void onConsentFormError(String reason) {
   }

   @Override
   public void onConsentFormLoaded() {
	  this.parent.form.show();
   }

   @Override
   public void onConsentFormOpened() {
   }
}
