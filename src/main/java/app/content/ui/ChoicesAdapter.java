/*
 * Recycler adapter that shows one card per key of a JSON object, labelled with the key itself. The
 * row index is the link between the adapter and ChoiceClickListener. Both map it to a key through
 * names(), so the label and the clicked value come from the same key. Each holder carries its own
 * click listener, which reads the adapter position when clicked.
 */
package app.content.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.slimerancher.R;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Display and manage the list of <code>String</code> items {@link JSONObject}
 */
public class ChoicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final JSONObject choices;

    public ChoicesAdapter(JSONObject items) {

        // The object is kept as given, not copied, so changes made elsewhere show up in the count
        // and the labels.
        this.choices = items;

        // Ids are positions (see getItemId), so they stay meaningful only while the key set is
        // unchanged.
        this.setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.choices_item, parent, false);

        // There is one view type, so every row gets the same card.
        return new ChoiceViewHolder(card);
    }

    /**
     * The label is the key at this position. An object with no keys gives getItemCount() of zero, so no row
     * is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ChoiceViewHolder) holder).label.setText(Objects.requireNonNull(this.choices.names()).optString(position));
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getItemCount() {
        // The key count; an object with no keys shows no rows.
        return this.choices.length();
    }

    @SuppressWarnings("WeakerAccess")
    public class ChoiceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captures the enclosing adapter so the click listener can reach choices.
         */
        final ChoicesAdapter adapter = ChoicesAdapter.this;

        public TextView label;

        public ChoiceViewHolder(CardView itemView) {
            super(itemView);

            this.label = itemView.findViewById(R.id.guide_item_text);

            // The listener is made once per holder, and it reads the position only when clicked.
            itemView.setOnClickListener(new ChoiceClickListener(this));
        }
    }
}
