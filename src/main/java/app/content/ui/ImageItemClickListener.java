/*
 * Click handler for an image card that opens ImageActivity through AdFlow.startActivityWithAd,
 * passing the clicked link as the picture.
 */
package app.content.ui;

import android.content.Intent;
import android.view.View;

import com.soltario.slimerancher.acts.ImageActivity;

public final class ImageItemClickListener implements View.OnClickListener {

    public final ImageListAdapter.ImageViewHolder holder;

    public ImageItemClickListener(ImageListAdapter.ImageViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // The position counts ad slots. Clicks come only from image holders, so the string read
        // here is an image link rather than an ad slot.
        app.ads.AdFlow.startActivityWithAd(view.getContext(), new Intent(view.getContext(), ImageActivity.class).putExtra("picture", this.holder.adapter.items.optString(this.holder.getAdapterPosition())));
    }

}
