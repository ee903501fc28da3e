/*
 * Opens the app's own Play Store page from the Close screen, using the package name in the store
 * URL.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltario.slimerancher.Close;

import java.util.Objects;

public final class OpenStoreClickListener implements View.OnClickListener {
   public final Close closeActivity;

   @Override
   public final void onClick( final View view) {
	  Activity activity = this.closeActivity;
	  Objects.requireNonNull(activity);
	  // Nothing catches a failure here, so if no app can handle the view intent the exception
	  // propagates out of the click.
	  activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
   }

   public OpenStoreClickListener(Close closeActivity) {
	  this.closeActivity = closeActivity;
   }
}
