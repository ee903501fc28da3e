package app.content;

import android.widget.LinearLayout;

public final class AdViewListener2 extends c.f.b.c.a.c_2 {

    public final LinearLayout layout;

    public final c.f.b.c.a.h_2 adView;

    public AdViewListener2(LinearLayout layout, c.f.b.c.a.h_2 adView) {

        super();

        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void B() {
        this.layout.addView(this.adView);
    }

    @Override
    public void u(c.f.b.c.a.m error) {
        // Same as AdViewAddListener, except the error path passes the layout to b1 instead of p1.
        b.i.b.b_2.b1(3, this.layout);
    }
}
