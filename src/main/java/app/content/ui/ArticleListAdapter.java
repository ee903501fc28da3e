/*
 * Recycler adapter that copies a JSON array of articles into its own list, inserting a null slot
 * after every few articles. Each null slot shows as a card holding a native ad, and each article
 * as a card with a title and an image. getItemViewType() picks the type, onCreateViewHolder()
 * builds the matching holder, and only article holders are bound. Each article holder's click
 * listener reads the adapter's items at the clicked position.
 */
package app.content.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.content.Config;

import com.soltario.slimerancher.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Display and manage the list of article {@link JSONObject} items, with ad placeholders in between
 */
public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final JSONArray items;

    public ArticleListAdapter(JSONArray items) {
        // Every position refers to this copied list, not to the argument, so positions include ad
        // slots.
        this.items = new JSONArray();

        final int adsFrequency;

        if (!Config.birdConfig.isNull("frequency")) {

            final JSONObject frequency = Config.birdConfig.optJSONObject("frequency");

            // The collection frequency falls back to 3 when the frequency object lacks that key,
            // just as when frequency is absent.
            adsFrequency = Objects.requireNonNull(frequency).optInt("collection", 3);

        } else {

            adsFrequency = 3;
        }

        for (int level = 0; level < items.length(); level++) {

            // A null goes in before every article whose index is a positive multiple of
            // adsFrequency. With 7 articles and a frequency of 3 the list is a0 a1 a2 null a3 a4
            // a5 null a6, nine entries. A frequency of zero or less inserts no slots.
            if (level > 0 && adsFrequency > 0 && (level % adsFrequency) == 0) {

                this.items.put(null);
            }

            // optJSONObject gives null for an entry that is not an object, so such an entry also
            // becomes an ad slot.
            this.items.put(items.optJSONObject(level));
        }

        // Stable ids are the positions themselves (see getItemId), which works because the list is
        // fixed after construction.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Null slots use view type 1 and articles use type 0; onCreateViewHolder() builds the matching holder for
        // each.
        if (this.items.isNull(position)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == 1) {

            // inflating the view without attaching it to its parent
            final CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_native, parent, false);

            final LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // showNative receives the layout before it joins the card. It runs once per created
            // holder, not once per bind.
            app.ads.AdFlow.showNative(layout);

            // adding the layout to the CardView information
            card.addView(layout);

            // A native holder is never bound, so whatever showNative put in the layout stays with
            // the holder when it is recycled.
            holder = new NativeAdViewHolder(card);

        } else {

            final CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.article_list_item, parent, false);

            holder = new ArticleViewHolder(card);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ArticleViewHolder) {

            ((ArticleViewHolder) holder).title.setText(this.items.optJSONObject(position).optString("title"));

            // A missing or empty image shows the launcher icon. Otherwise the URL is loaded, with
            // the launcher icon also passed to placeholder and error.
            if (
                    this.items.optJSONObject(position).isNull("image")
                            ||
                            this.items.optJSONObject(position).optString("image").isEmpty()
            ) {

                // With no image, the launcher icon is loaded directly rather than through
                // placeholder or error.
                com.bumptech.glide.Glide.with(((ArticleViewHolder) holder).image.getContext()).load(R.mipmap.ic_launcher).into(((ArticleViewHolder) holder).image);

            } else {

                com.bumptech.glide.Glide.with(((ArticleViewHolder) holder).image.getContext()).load(this.items.optJSONObject(position).optString("image")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(((ArticleViewHolder) holder).image);
            }
        }
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the id; it stays unique because items never change after the
        // constructor.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.length();
    }

    @SuppressWarnings("WeakerAccess")
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captures the enclosing adapter so the click listener can read items at the holder's
         * position at click time.
         */
        final ArticleListAdapter adapter = ArticleListAdapter.this;

        public TextView title;
        public ImageView image;

        public ArticleViewHolder(CardView itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.crd_txt);
            this.image = itemView.findViewById(R.id.crd_img);

            // One listener is made per holder, not per bind. It reads the adapter position when
            // clicked, so a recycled holder opens the article it currently shows.
            itemView.setOnClickListener(new ArticleItemClickListener(this));
        }
    }

    /**
     * Holder for ad slots; its view is fully built in onCreateViewHolder() and never rebound.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdViewHolder(View view) {
            super(view);
        }
    }
}
