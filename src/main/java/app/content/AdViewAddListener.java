package app.content;

import android.widget.LinearLayout;

public final class AdViewAddListener extends c.f.b.c.a.c_2 {

    public final LinearLayout layout;

    public final c.f.b.c.a.h_2 adView;

    public AdViewAddListener(LinearLayout layout, c.f.b.c.a.h_2 adView) {

        super();

        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void B() {
        // The ad view joins the layout only from B(); on error it is never added.
        this.layout.addView(this.adView);
    }

    @Override
    public void u(c.f.b.c.a.m error) {
        b.i.b.b_2.p1(3, this.layout);
    }
}
