// Stand-in for the Audience Network SDK (not served here): renders a native ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import stub.Fill;

public class NativeAdView {

    /**
     * Real rendering shows the ad's assets; this does not.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return Fill.label(new TextView(context));
    }
}
