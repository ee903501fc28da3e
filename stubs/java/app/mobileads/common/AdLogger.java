// Stand-in for the Google Mobile Ads SDK's logger (not served here).
package app.mobileads.common;

import android.util.Log;

public final class AdLogger {

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
