// Stand-in for the Google Mobile Ads SDK (not served here): the start-up's callback.
package c.f.b.c.f.a;

import android.content.Context;

public class en2 {

    public final fn2 settings;

    public en2(fn2 settings, Context context) {
        this.settings = settings;
    }
}
