/*
 * Click handler for a choice row. It looks up the value under the clicked key and either opens a
 * deeper ChoicesList, opens an ArticleList, or falls back to an interstitial. Each launch goes
 * through AdFlow.
 */
package app.content.ui;

import android.content.Intent;
import android.view.View;

import com.soltario.slimerancher.acts.ArticleList;
import com.soltario.slimerancher.acts.ChoicesList;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChoiceClickListener implements View.OnClickListener {

    public final ChoicesAdapter.ChoiceViewHolder holder;

    public ChoiceClickListener(ChoicesAdapter.ChoiceViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // names() lists the keys in the same order ChoicesAdapter uses for labels. The value under
        // the key at the clicked position is fetched, and a value that is neither an object nor an
        // array does nothing.
        final Object choices = this.holder.adapter.choices.opt(Objects.requireNonNull(this.holder.adapter.choices.names()).optString(this.holder.getAdapterPosition()));

        if (choices instanceof JSONObject) {

            // A nested object opens another ChoicesList level, with that object passed as modules.
            app.ads.AdFlow.startActivityWithAd(view.getContext(), new Intent(view.getContext(), ChoicesList.class).putExtra("modules", choices.toString()));

        } else if (choices instanceof JSONArray) {

            // An array holds the articles; an empty one goes to showInterstitial instead of opening an empty
            // list.
            if (((JSONArray) choices).length() > 0) {

                // activeSection is the position plus one, totalSections is the key count at this
                // level, and totalPages is the array length. For example, the second of four keys
                // holding 6 articles gives 2, 4 and 6.
                app.ads.AdFlow.startActivityWithAd(view.getContext(), new Intent(view.getContext(), ArticleList.class).putExtra("subjects", choices.toString()).putExtra("activeSection", this.holder.getAdapterPosition() + 1).putExtra("totalSections", this.holder.adapter.choices.length()).putExtra("totalPages", ((JSONArray) choices).length()));

            } else {

                app.ads.AdFlow.showInterstitial(view.getContext());
            }
        }
    }

}
