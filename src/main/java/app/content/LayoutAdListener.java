package app.content;

import android.widget.LinearLayout;

public final class LayoutAdListener extends c.f.b.c.a.c_2 {

    public final LinearLayout layout;

    public LayoutAdListener(LinearLayout layout) {

        super();

        this.layout = layout;
    }

    @Override
    public void u(c.f.b.c.a.m adError) {
        // Only the error callback is overridden, so every other callback keeps the parent's
        // behaviour.
        b.i.b.b_2.p1(3, this.layout);
    }
}
