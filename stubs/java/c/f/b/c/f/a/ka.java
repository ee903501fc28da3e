// Stand-in for the Google Mobile Ads SDK (not served here).
package c.f.b.c.f.a;

import android.content.Context;

public class ka {

    public static ka b;

    public void a(Context context, String unused) {
    }
}
