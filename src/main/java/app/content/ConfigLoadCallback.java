/*
 * Handles the configuration server's reply. The hex body is decrypted, parsed as JSON and split
 * into the bird, dog and cat sections of Config, and then the Start screen opens.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.ParseError;
import com.android.volley.Response;

import com.soltario.slimerancher.Load;
import com.soltario.slimerancher.Start;

import java.util.Objects;

import org.json.JSONObject;

public final class ConfigLoadCallback implements Response.Listener<String> {
   public final Load loadActivity;

   public ConfigLoadCallback(final Load loadActivity) {
	  this.loadActivity = loadActivity;
   }

   @Override
   public final void onResponse(final String result) {
	  Activity activity = this.loadActivity;
	  Objects.requireNonNull(activity);

	  try {
		 // Decryption, byte-to-text conversion in the default charset, and JSON parsing all happen
		 // here. Any failure goes to the catch, so the Load screen shows its retry state.
		 JSONObject json = new JSONObject(new String((new CryptoHelper()).decrypt(result)));
		 // A missing key stores null, replacing the empty default.
		 Config.birdConfig = json.optJSONObject("bird");
		 Config.dogConfig = json.optJSONObject("dog");
		 Config.catConfig = json.optJSONArray("cat");
		 activity.startActivity(new Intent(activity.getBaseContext(), Start.class));
	  } catch (Exception e) {
		 new LoadReceiver(this.loadActivity).onErrorResponse(new ParseError(e));
	  }

   }
}
