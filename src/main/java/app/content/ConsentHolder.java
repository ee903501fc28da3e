/*
 * Pairs a context with a consent form that is assigned later and shown on load.
 */
package app.content;

import android.content.Context;

import com.google.ads.consent.ConsentForm;

public class ConsentHolder {
   public final Context context;
   public ConsentForm form;

   public ConsentHolder(Context context) {
	  this.context = context;
   }
}
