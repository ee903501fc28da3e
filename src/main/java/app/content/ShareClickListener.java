/*
 * Shares a plain-text message with the app name and its Play Store link through a send intent.
 */
package app.content;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.soltario.slimerancher.R;
import com.soltario.slimerancher.Start;

public final class ShareClickListener implements View.OnClickListener {
   public final Start activity;

   @Override
   public final void onClick(View view) {
	  final Start startActivity = this.activity;
	  // The app name resource goes through Html.fromHtml, so any markup or entities in it become
	  // plain text.
	  String appName = Html.fromHtml(startActivity.getResources().getString(R.string.app_name)).toString();
	  Intent shareIntent = new Intent();
	  shareIntent.setAction(Intent.ACTION_SEND);
	  StringBuilder text = new StringBuilder().append(appName).append("\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=");
	  text.append(startActivity.getPackageName());
	  shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
	  shareIntent.setType("text/plain");
	  // The send intent is launched directly, without a chooser.
	  startActivity.startActivity(shareIntent);
   }

   public ShareClickListener(Start activity) {
	  this.activity = activity;
   }
}
