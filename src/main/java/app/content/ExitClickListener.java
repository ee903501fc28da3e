/*
 * Exits the app from the Close screen. A click finishes that activity and every activity below it
 * in the task with the same affinity.
 */
package app.content;

import android.app.Activity;
import android.view.View;

import com.soltario.slimerancher.Close;

import java.util.Objects;

public final class ExitClickListener implements View.OnClickListener {
   public final Close activity;

   @Override
   public final void onClick( final View view) {
	  Activity closeActivity = this.activity;
	  // A null activity fails here before anything is finished.
	  Objects.requireNonNull(closeActivity);
	  closeActivity.finishAffinity();
   }

   public ExitClickListener(Close activity) {
	  this.activity = activity;
   }
}
