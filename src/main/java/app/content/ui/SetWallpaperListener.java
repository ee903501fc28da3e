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

        final com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(this.activity);

        // load the picture as a bitmap and hand it to the wallpaper target
        final com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = requests.asBitmap();
        // The activity's picture is the request's model, set before the request is started.
        final com.bumptech.glide.RequestBuilder<Bitmap> cachedRequest = bitmapRequest.load(this.activity.picture).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        // The result goes to a new WallpaperTarget, whose onResourceReady() callback sets the wallpaper.
        cachedRequest.into(new WallpaperTarget(this.activity));
    }
}
