/*
 * Full-screen viewer for the image URL in the "picture" extra, loaded by Glide into a zoomable
 * PhotoView. Tapping the photo runs ToggleVisibilityListener on the wallpaper card, and the card's
 * WallpaperClickListener gets this activity, whose public picture field holds the URL.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.ui.ToggleVisibilityListener;
import app.content.ui.WallpaperClickListener;

import com.soltario.slimerancher.R;
import com.github.chrisbanes.photoview.PhotoView;


public class ImageActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;
    /**
     * Set in onCreate from the intent; null if the extra is missing.
     */
    public String picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);

        picture = getIntent().getStringExtra("picture");
        PhotoView image = findViewById(R.id.photo);
        CardView wallpaper = findViewById(R.id.wallpaper);

        // Immersive full screen
        View decorView = getWindow().getDecorView();

        // Same flags as the loading screen: status and navigation bars are hidden, and sticky
        // immersive mode lets a swipe show them only for a moment.
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        com.bumptech.glide.Glide.with(this).load(picture).into(image);
        image.setOnClickListener(new ToggleVisibilityListener(wallpaper));
        wallpaper.setOnClickListener(new WallpaperClickListener(this));

        // This screen fills only a banner, with no web view or native ad.
        AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
    }
}
