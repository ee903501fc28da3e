// Stand-in for the Google Mobile Ads SDK's log (not served here).
package c.f.b.c.c;

import android.util.Log;

public final class k {

    public static void a2(String message) {
        Log.i("Ads", message);
    }

    public static void R1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
