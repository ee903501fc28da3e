package app.content.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.soltario.slimerancher.acts.ImageActivity;

/**
 * Positive-button handler for the wallpaper dialog. It loads the activity's picture as a Bitmap.
 */
public final class SetWallpaperListener implements DialogInterface.OnClickListener {

    public final ImageActivity activity;

    public SetWallpaperListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        final c.c.a.h_2 requests = c.c.a.b_2.g(this.activity);

        // load the picture as a bitmap and hand it to the wallpaper target
        final c.c.a.g_2 bitmapRequest = new c.c.a.g_2(requests.c_4, requests, Bitmap.class, requests.d).a(c.c.a.h_2.n);
        // The activity's picture is assigned to H, with K set to true, before the request is
        // started.
        bitmapRequest.H = this.activity.picture;
        bitmapRequest.K = true;

        final c.c.a.g_2 cachedRequest = (c.c.a.g_2) bitmapRequest.d(c.c.a.l.u.k.a);

        // The result goes to a new WallpaperTarget, whose b() callback sets the wallpaper.
        cachedRequest.u(new WallpaperTarget(this.activity), null, cachedRequest, c.c.a.r.e_2.a);
    }
}
