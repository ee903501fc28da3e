/*
 * Response listener that discards the reply body. The shared NO_OP instance serves requests whose
 * result is not used.
 */
package app.content;

import com.android.volley.Response;

public final class NoOpCallback implements Response.Listener<String> {
   public static final NoOpCallback NO_OP = new NoOpCallback();

   @Override
   public final void onResponse(final String result) {
   }
}
