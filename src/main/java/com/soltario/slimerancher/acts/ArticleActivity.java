/*
 * Shows one article passed as JSON in the "subject" extra: the title fills a text view and each
 * element of its "article" array becomes an ArticleSectionView built from its heading, figure,
 * paragraph and video strings. The ads are filled after the parse whatever its outcome.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.ArticleSectionView;

import com.soltario.slimerancher.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.article_activity);
        TextView subject_title = findViewById(R.id.subject_title);
        LinearLayout subject_article = findViewById(R.id.subject_article);

        try {
            // Malformed JSON is caught below, leaving the title and sections empty while the ads
            // still load.
            JSONObject article = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("subject")));

            subject_title.setText(article.optString("title"));

            JSONArray articleParagraphs = article.optJSONArray("article");

            // Missing keys give empty strings, so a section holding only {"heading":"A"} yields
            // "A" and three empty strings; an element that is not an object makes requireNonNull
            // throw.
            for(int i = 0; i < Objects.requireNonNull(articleParagraphs).length(); ++i)
                subject_article.addView(new ArticleSectionView(ArticleActivity.this, Objects.requireNonNull(articleParagraphs.optJSONObject(i)).optString("heading"), Objects.requireNonNull(articleParagraphs.optJSONObject(i)).optString("figure"), Objects.requireNonNull(articleParagraphs.optJSONObject(i)).optString("paragraph"), Objects.requireNonNull(articleParagraphs.optJSONObject(i)).optString("video")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdFlow.showCasted((WebView)findViewById(R.id.casted));
        AdFlow.showNative((LinearLayout)findViewById(R.id.nat_holder));
        AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
    }
}
