/*
 * Recycler adapter that copies a JSON array of image links into its own list and inserts a null
 * slot after every few links. Each slot shows as a card with a native ad, and each link as an
 * image card. getItemViewType() treats any entry that reads back empty as an ad slot.
 * onCreateViewHolder() builds the matching holder, and onBindViewHolder() loads images only into
 * image holders.
 */
package app.content.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.content.Config;

import com.soltario.slimerancher.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Display and manage the list of <code>String</code> links to images {@link JSONArray}
 */
public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final JSONArray items;

    public ImageListAdapter(JSONArray items) {

        // Every position refers to this copied list, so positions include ad slots.
        this.items = new JSONArray();

        final int adsFrequency;

        if (!Config.birdConfig.isNull("frequency")) {

            final JSONObject frequency = Config.birdConfig.optJSONObject("frequency");

            // The portfolio frequency falls back to 3 when the frequency object lacks that key,
            // just as when frequency is absent.
            adsFrequency = Objects.requireNonNull(frequency).optInt("portfolio", 3);

        } else {

            adsFrequency = 3;
        }

        for (int level = 0; level < items.length(); level++) {

            // A null goes in before every link whose index is a positive multiple of adsFrequency.
            // With 5 links and a frequency of 3 the list is l0 l1 l2 null l3 l4. A frequency of
            // zero or less inserts no slots.
            if (level > 0 && adsFrequency > 0 && (level % adsFrequency) == 0) {

                this.items.put(null);
            }

            // Each link is stored as a string, not as the raw entry.
            this.items.put(items.optString(level));
        }

        this.setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // optString reads a null slot back as empty, so the slot gets type 1. An empty link from
        // the input is treated the same way.
        if (this.items.optString(position).isEmpty()) {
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
            // showNative receives the layout once per created holder; native holders are never
            // bound afterwards.
            app.ads.AdFlow.showNative(layout);

            // adding the layout to the CardView information
            card.addView(layout);

            holder = new NativeAdViewHolder(card);

        } else {

            final CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item, parent, false);

            holder = new ImageViewHolder(card);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The emptiness check repeats the view-type rule, so an image holder is never given an
        // empty link to load.
        if (holder instanceof ImageViewHolder && !this.items.optString(position).isEmpty()) {

            // The vf_holder drawable shows while the link loads; no error image is set.
            com.bumptech.glide.Glide.with(((ImageViewHolder) holder).image).load(this.items.optString(position)).placeholder(R.drawable.vf_holder).into(((ImageViewHolder) holder).image);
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
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captures the enclosing adapter so the click listener can read the link at the clicked
         * position.
         */
        final ImageListAdapter adapter = ImageListAdapter.this;

        public ImageView image;

        public ImageViewHolder(CardView itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.crd_img);

            // One listener is made per holder, and it reads the position when clicked.
            itemView.setOnClickListener(new ImageItemClickListener(this));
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
