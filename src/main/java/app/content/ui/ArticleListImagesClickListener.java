package app.content.ui;

import android.content.Intent;
import android.view.View;

import app.content.Config;

import com.soltario.slimerancher.acts.ArticleList;
import com.soltario.slimerancher.acts.ImageList;

public final class ArticleListImagesClickListener implements View.OnClickListener {

    public final ArticleList activity;

    public ArticleListImagesClickListener(ArticleList articleList) {
        this.activity = articleList;
    }

    @Override
    public final void onClick(View v) {

        // The image list opens only when catConfig exists and has entries; otherwise the activity
        // goes to showInterstitial.
        if (Config.catConfig != null && Config.catConfig.length() > 0) {
            app.ads.AdFlow.startActivityWithAd(this.activity, new Intent(this.activity, ImageList.class));
        } else {
            app.ads.AdFlow.showInterstitial(this.activity);
        }
    }
}
