// Stand-in for the Google Mobile Ads SDK's feature flags (not served here): each flag reads its default.
package c.f.b.c.f.a;

import android.content.Context;

public class d0 {

    /** whether the start-up runs in this session */
    public static final s<Boolean> M2 = new s<>(true);

    public static void a(Context context) {
    }

    public <T> T a(s<T> flag) {
        return flag.value;
    }
}
