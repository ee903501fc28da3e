package app.content;

import app.net.Reply;

public final class NoOpCallback implements Reply.ResultListener {
   public static final NoOpCallback NO_OP = new NoOpCallback();

   @Override
   public final void onResult(final Object result) {
   }
}
