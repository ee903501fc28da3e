/*
 * Click handler on ArticlePrep that opens ArticleActivity through AdFlow.startActivityWithAd.
 */
package app.content.ui;

import android.content.Intent;
import android.view.View;

import com.soltario.slimerancher.acts.ArticleActivity;
import com.soltario.slimerancher.acts.ArticlePrep;

public final class ArticlePrepReadListener implements View.OnClickListener {

    public final ArticlePrep activity;

    public ArticlePrepReadListener(ArticlePrep activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The subject is copied unchanged from the intent that started ArticlePrep, so
        // ArticleActivity receives the same article JSON string.
        app.ads.AdFlow.startActivityWithAd(this.activity, new Intent(v.getContext(), ArticleActivity.class).putExtra("subject", this.activity.getIntent().getStringExtra("subject")));
    }
}
