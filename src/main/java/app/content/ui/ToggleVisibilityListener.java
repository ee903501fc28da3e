/*
 * Click handler that flips a card between visible and gone. Any state other than visible,
 * including invisible, becomes visible.
 */
package app.content.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class ToggleVisibilityListener implements View.OnClickListener {

    public final CardView card;

    public ToggleVisibilityListener(CardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View v) {

        if (this.card.getVisibility() == View.VISIBLE) {
            this.card.setVisibility(View.GONE);
        } else {
            this.card.setVisibility(View.VISIBLE);
        }
    }
}
