/*
 * Retry handler: a click calls fetchData on the Load screen again.
 */
package app.content;

import android.view.View;

import com.soltario.slimerancher.Load;

public final class LoadClickListener implements View.OnClickListener {
   public final Load loadActivity;

   @Override
   public final void onClick( final View view) {
	  this.loadActivity.fetchData();
   }

   public LoadClickListener(Load loadActivity) {
	  this.loadActivity = loadActivity;
   }
}
