/*
 * Opens the privacy link stored as the "privacy" entry of Config.birdConfig when clicked.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltario.slimerancher.Start;

import java.util.Objects;

public final class PrivacyClickListener implements View.OnClickListener {
   public final Start activity;

   @Override
   public final void onClick(View view) {
	  Activity startActivity = this.activity;
	  Objects.requireNonNull(startActivity);

	  // If the bird section is null, the entry is empty or no app can open it, the exception is
	  // printed and the click does nothing.
	  try {
		 startActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.birdConfig.optString("privacy"))));
	  } catch (Exception e) {
		 e.printStackTrace();
	  }

   }

   public PrivacyClickListener(Start activity) {
	  this.activity = activity;
   }
}
