/*
 * Error listener for the configuration request, also called by ConfigLoadCallback for decryption
 * and parse failures. It hides the loading view and shows the retry button.
 */
package app.content;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.soltario.slimerancher.Load;

public final class LoadReceiver implements Response.ErrorListener {

   public final Load loadActivity;

   public LoadReceiver(final Load loadActivity) {
	  this.loadActivity = loadActivity;
   }

   @Override
   public final void onErrorResponse(final VolleyError error) {
	  this.loadActivity.loadingView.setVisibility(View.GONE);
	  this.loadActivity.retryButton.setVisibility(View.VISIBLE);
   }
}
