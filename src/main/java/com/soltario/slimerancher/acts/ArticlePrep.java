/*
 * Preview card for one subject before reading: it shows the title and image from the "subject"
 * extra, and a tap goes to ArticlePrepReadListener. When birdConfig's "vife" flag is true it posts
 * a PageStatsRequest with the section and page counters; three of them come from ArticleList's
 * static fields, so they hold whatever ArticleList last set.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import app.content.NoOpCallback;
import app.content.PageStatsRequest;
import app.content.Config;
import app.content.ui.ArticlePrepReadListener;

import com.soltario.slimerancher.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticlePrep extends AppCompatActivity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.article_prep);

                CardView crd_vw = findViewById(R.id.crd_vw);
                TextView crd_txt = findViewById(R.id.crd_txt);
                ImageView crd_img = findViewById(R.id.crd_img);

                int activeSection = ArticleList.activeSection;
                int totalSections = ArticleList.totalSections;
                // Defaults to 0 when the intent carries no "activePage" extra.
                int activePage = getIntent().getIntExtra("activePage", 0);

                int totalPages = ArticleList.totalPages;

                try {
                        JSONObject subject = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("subject")));
                        crd_txt.setText(subject.optString("title"));

                        // A missing, null or empty image shows the launcher icon directly; a given
                        // URL that fails to load also ends on the icon through error().
                        if (!subject.isNull("image") && !subject.optString("image").isEmpty())
                                com.bumptech.glide.Glide.with(this).load(subject.optString("image")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(crd_img);
                        else
                                com.bumptech.glide.Glide.with(this).load(R.mipmap.ic_launcher).into(crd_img);
                } catch (JSONException e) {
                        e.printStackTrace();
                }

        		crd_vw.setOnClickListener(new ArticlePrepReadListener(ArticlePrep.this));

                if (!Config.birdConfig.isNull("vife") && Config.birdConfig.optBoolean("vife")) {
                        // The response is ignored, and with a null error listener a failed request
                        // gets no callback here.
                        NoOpCallback listener = NoOpCallback.NO_OP;

                        // no error listener
                        PageStatsRequest pageStatsRequest = new PageStatsRequest(Request.Method.POST, Config.serverUrl(), listener, null, ArticlePrep.this, activeSection, totalSections, activePage, totalPages);

                        // A new RequestQueue is created for each opening of this screen.
                        Volley.newRequestQueue(ArticlePrep.this).add(pageStatsRequest);
                }

                AdFlow.showNative((LinearLayout)findViewById(R.id.nat_holder));
                AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
        }
}
