/*
 * Opens the app's own Play Store page from the Start screen, using the package name in the store
 * URL.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.soltario.slimerancher.R;
import com.soltario.slimerancher.Start;

import java.util.Objects;

public final class BrowserFallbackClickListener implements View.OnClickListener {
   public final Start activity;

   public BrowserFallbackClickListener(final Start activity) {
	  this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
	  Activity startActivity = this.activity;
	  Objects.requireNonNull(startActivity);

	  // Any exception from startActivity, such as no app being able to open the link, shows the
	  // no-browser message as a long toast instead of crashing.
	  try {
		 startActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + startActivity.getPackageName())));
	  } catch (Exception e) {
		 Toast.makeText(startActivity, startActivity.getString(R.string.vf_msg_no_browser), Toast.LENGTH_LONG).show();
	  }

   }
}
