package app.content;

import android.content.Context;

/**
 * Listener whose success callback calls the ad's f() and whose error callback passes the context
 * to m1.
 */
public final class AdShowListener extends c.f.b.c.a.c_2 {

    public final c.f.b.c.a.l ad;

    public final Context context;

    public AdShowListener(c.f.b.c.a.l ad, Context context) {

        super();

        this.ad = ad;
        this.context = context;
    }

    @Override
    public void B() {
        // The ad's f() is called only when its a() returns true; otherwise B() does nothing.
        if (this.ad.a()) {
            this.ad.f();
        }
    }

    @Override
    public void u(c.f.b.c.a.m adError) {
        b.i.b.b_2.m1(3, this.context);
    }

    @Override
    public void p() {
    }
}
