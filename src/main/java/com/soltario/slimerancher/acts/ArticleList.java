/*
 * Lists article subjects from the JSON array in the "subjects" extra through ArticleListAdapter,
 * under a header picture picked at random from Config.catConfig. The three static counters are set
 * from intent extras here and read by ArticlePrep, which carries the current section and totals
 * between screens. An extra missing from the intent leaves the earlier value in place.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.Config;
import app.content.ui.ArticleListAdapter;
import app.content.ui.ArticleListImagesClickListener;
import app.content.ui.ArticleListRateListener;

import com.soltario.slimerancher.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ArticleList extends AppCompatActivity {

        /**
         * Static, so shared by every instance and kept for the life of the process; each starts at
         * 0 until an intent sets it.
         */
        public static int activeSection = 0;
        public static int totalSections = 0;
        public static int totalPages = 0;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.article_list);

                // Without this extra the value left by an earlier launch is kept rather than reset
                // to 0.
                if (getIntent().hasExtra("activeSection"))
                        activeSection = getIntent().getIntExtra("activeSection", 0);

                if (getIntent().hasExtra("totalSections"))
                        totalSections = getIntent().getIntExtra("totalSections", 0);

                if (getIntent().hasExtra("totalPages"))
                        totalPages = getIntent().getIntExtra("totalPages", 0);

                RecyclerView recyclerView = findViewById(R.id.recycler);
                ImageView starRate = findViewById(R.id.starRate);
                CardView art_card = findViewById(R.id.art_card);

                // Random header picture from the image list
                if (Config.catConfig != null && Config.catConfig.length() > 0)
                        com.bumptech.glide.Glide.with(this).load(Config.catConfig.optString((int) Math.floor(Math.random() * Config.catConfig.length()))).placeholder(R.mipmap.ic_launcher).into((ImageView)findViewById(R.id.gal_holder_figure));

                art_card.setOnClickListener(new ArticleListImagesClickListener(this));

                LinearLayoutManager layoutManager = new LinearLayoutManager(ArticleList.this, RecyclerView.VERTICAL, false);
                // Tells RecyclerView its own size does not depend on adapter contents, so content
                // changes need no re-measure of the list itself.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);

                try {
                        // If parsing fails, the list is left without an adapter and the rate
                        // button and ads are still set up.
                        JSONArray subjects = new JSONArray(getIntent().getStringExtra("subjects"));
                        recyclerView.setAdapter(new ArticleListAdapter(subjects));
                } catch (JSONException e) {
                        e.printStackTrace();
                }

                starRate.setOnClickListener(new ArticleListRateListener(this));

                AdFlow.showCasted((WebView)findViewById(R.id.casted));
                AdFlow.showBanner((LinearLayout)findViewById(R.id.gal_ban_holder));
                AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
        }
}
