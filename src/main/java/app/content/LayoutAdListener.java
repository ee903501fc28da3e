/*
 * Ad listener that reacts only to a failed load, passing its layout to onNativeError with 3; a
 * successful load is left to the base AdListener.
 */
package app.content;

import android.widget.LinearLayout;

public final class LayoutAdListener extends com.google.android.gms.ads.AdListener {

    public final LinearLayout layout;

    public LayoutAdListener(LinearLayout layout) {

        super();

        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        app.ads.AdFlow.onNativeError(3, this.layout);
    }
}
