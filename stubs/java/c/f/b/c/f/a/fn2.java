// Stand-in for the Google Mobile Ads SDK's start-up settings (not served here), as Start.onCreate
// calls them: d is set while starting, e once started.
package c.f.b.c.f.a;

import android.content.Context;

public class fn2 {

    private static fn2 settings;

    public final Object b = new Object();
    public boolean d, e;
    public xl2 c_4;
    public final Object g = new Object();
    public gn2 h;

    public static synchronized fn2 c() {
        if (settings == null) {
            settings = new fn2();
        }
        return settings;
    }

    public void b(Context context) {
        if (c_4 == null) {
            c_4 = new xl2();
        }
    }

    /** the SDK's version */
    public String a() {
        return "19.0.0";
    }
}
