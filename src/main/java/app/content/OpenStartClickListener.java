/*
 * From the Close screen, a click builds an intent for Start and passes it to
 * AdFlow.startActivityWithAd rather than launching it directly.
 */
package app.content;

import android.content.Intent;
import android.view.View;

import app.ads.AdFlow;

import com.soltario.slimerancher.Close;
import com.soltario.slimerancher.Start;

import java.util.Objects;

public final class OpenStartClickListener implements View.OnClickListener {
   public final Close activity;

   public OpenStartClickListener(final Close activity) {
	  this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
	  Close closeActivity = this.activity;
	  // A null activity fails here with NullPointerException before any navigation.
	  Objects.requireNonNull(closeActivity);
	  AdFlow.startActivityWithAd(closeActivity, new Intent(closeActivity, Start.class));
   }
}
