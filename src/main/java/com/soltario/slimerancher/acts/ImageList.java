/*
 * Gallery of the image list in Config.catConfig, shown by ImageListAdapter in a staggered grid,
 * with a rate button and ads. The adapter gets Config.catConfig as it stands when onCreate runs,
 * so the list must be loaded before this screen opens.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.Config;
import app.content.ui.ImageListAdapter;
import app.content.ui.ImageListRateListener;

import com.soltario.slimerancher.R;

public class ImageList extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_list);

        RecyclerView galleryRecyclerView = findViewById(R.id.galleryRecyclerView);
        ImageView starRate = findViewById(R.id.starRate);

        // The rate listener gets this activity.
        starRate.setOnClickListener(new ImageListRateListener(this));

        galleryRecyclerView.setHasFixedSize(true);
        // Two vertical columns; the staggered layout lets items of different heights pack without
        // lining up in rows.
        galleryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        galleryRecyclerView.setAdapter(new ImageListAdapter(Config.catConfig));

        AdFlow.showCasted((WebView)findViewById(R.id.casted));
        AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
    }
}
