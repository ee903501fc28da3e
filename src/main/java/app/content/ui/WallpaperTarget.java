/*
 * Glide target that receives the loaded bitmap, sets it as the device wallpaper, and reports the
 * result with a short toast.
 */
package app.content.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.soltario.slimerancher.acts.ImageActivity;

import java.io.IOException;

public class WallpaperTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final ImageActivity activity;

    public WallpaperTarget(ImageActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

        // The manager comes from the application context, while the toasts use the activity.
        final WallpaperManager wpm = WallpaperManager.getInstance(this.activity.getApplicationContext());

        try {

            wpm.setBitmap(resource);

            Toast.makeText(this.activity, "Wallpaper set!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {

            // An IOException from setBitmap is logged and reported with an error toast instead of
            // the success toast.
            e.printStackTrace();

            Toast.makeText(this.activity, "Error!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No view holds the bitmap, so there is nothing to release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

        // Nothing to do here
    }
}
