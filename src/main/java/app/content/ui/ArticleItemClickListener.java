/*
 * Click handler for an article row; it opens ArticlePrep through AdFlow.startActivityWithAd and
 * passes the row's JSON as the subject.
 */
package app.content.ui;

import android.content.Intent;
import android.view.View;

import com.soltario.slimerancher.acts.ArticlePrep;

public final class ArticleItemClickListener implements View.OnClickListener {

    public final ArticleListAdapter.ArticleViewHolder holder;

    public ArticleItemClickListener(ArticleListAdapter.ArticleViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // activePage is the adapter position plus one, and that position counts ad slots too. With
        // a frequency of 3, the article after the first ad slot sits at position 4 and reports
        // page 5.
        app.ads.AdFlow.startActivityWithAd(view.getContext(), new Intent(view.getContext(), ArticlePrep.class).putExtra("subject", this.holder.adapter.items.optJSONObject(this.holder.getAdapterPosition()).toString()).putExtra("activePage", this.holder.getAdapterPosition() + 1));
    }

}
