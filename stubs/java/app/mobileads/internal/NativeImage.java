// Stand-in for the Google Mobile Ads SDK (not served here): a native ad's image.
package app.mobileads.internal;

import android.graphics.drawable.Drawable;

public class NativeImage {

    public Drawable drawable;
}
