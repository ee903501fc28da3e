/*
 * Click handler on ImageActivity that asks for confirmation before setting the picture as
 * wallpaper.
 */
package app.content.ui;

import android.app.AlertDialog;
import android.view.View;

import com.soltario.slimerancher.acts.ImageActivity;

public final class WallpaperClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public WallpaperClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public final void onClick(View v) {

        // Only the positive button starts the load, through SetWallpaperListener. The negative
        // button has no listener and just closes the dialog.
        new AlertDialog.Builder(this.activity).setTitle("Set as wallpaper").setMessage("Do you really want to set this picture as wallpaper?").setPositiveButton("Set as wallpaper", new SetWallpaperListener(this.activity)).setNegativeButton(android.R.string.no, null).show();
    }
}
