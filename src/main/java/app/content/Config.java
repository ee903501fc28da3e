/*
 * Holds process-wide mutable state: counters and the three configuration sections that
 * ConfigLoadCallback replaces after a successful load.
 */
package app.content;

import org.json.JSONArray;
import org.json.JSONObject;

public class Config {

   public static int clickCount = 0;
   /**
    * Empty defaults mean code that reads a section before any load gets an empty section rather
    * than null.
    */
   public static JSONArray catConfig = new JSONArray();
   public static JSONObject birdConfig = new JSONObject();
   public static int errorCount = 0;
   public static JSONObject dogConfig = new JSONObject();
   public static int loadCount = 0;
   public static final char[] urlChars = new char[]{'h', 't', 't', 'p', 's', ':', '/', '/', 'a', 'p', 'i', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'};

   // The system property "server.url" points the app at another configuration server.
   public static String serverUrl() {
	  // Without the property, the default URL is the text spelled by urlChars.
	  return System.getProperty("server.url", String.valueOf(urlChars));
   }

}
