/*
 * Opens ChoicesList from the Start screen when clicked. The intent goes through
 * AdFlow.startActivityWithAd rather than being started directly.
 */
package app.content;

import android.content.Intent;
import android.view.View;

import app.ads.AdFlow;

import com.soltario.slimerancher.Start;
import com.soltario.slimerancher.acts.ChoicesList;

import java.util.Objects;

public final class ChoicesClickListener2 implements View.OnClickListener {

   public final Start activity;

   public ChoicesClickListener2( final Start activity) {
	  this.activity = activity;
   }

   @Override
   public final void onClick( final View view) {
	  Start startActivity = this.activity;
	  // A null activity stops the click here before any intent is built.
	  Objects.requireNonNull(startActivity);
	  AdFlow.startActivityWithAd(startActivity, new Intent(startActivity, ChoicesList.class));
   }
}
