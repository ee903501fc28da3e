/*
 * Click handler on ImageList that opens the app's own store page. It tries a market: link first
 * and falls back to the web page of the store.
 */
package app.content.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltario.slimerancher.acts.ImageList;

public final class ImageListRateListener implements View.OnClickListener {

    public final ImageList activity;

    public ImageListRateListener(ImageList imageList) {
        this.activity = imageList;
    }

    @Override
    public final void onClick(View v) {

        try {

            // The market: scheme is tried first so that a store app can take it.
            this.activity
                    .startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.activity.getPackageName())));

        } catch (ActivityNotFoundException anfe) {

            // With no app for market: links, the same package id opens as a web address; a failure
            // here is not caught.
            this.activity
                    .startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
    }
}
