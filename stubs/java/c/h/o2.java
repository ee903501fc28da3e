// Stand-in for the OneSignal push SDK (not served here): start-up keeps the context and app id.
package c.h;

import android.content.Context;

public class o2 {

    public static Context context;
    public static String appId;

    /** start with a context */
    public static void x(Context context) {
        o2.context = context;
    }

    /** set the app id */
    public static void K(String appId) {
        o2.appId = appId;
    }
}
