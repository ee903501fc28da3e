package app.content;

import app.net.Reply;

import com.soltario.slimerancher.Load;

public final class LoadReceiver implements Reply.ErrorListener {

   public final Load loadActivity;

   public LoadReceiver(final Load loadActivity) {
	  this.loadActivity = loadActivity;
   }
}
