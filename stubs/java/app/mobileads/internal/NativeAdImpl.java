// Stand-in for the Google Mobile Ads SDK's native ad (not served here): plain text, no icon.
package app.mobileads.internal;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdImpl extends UnifiedNativeAd {

    public final Delegate delegate;
    public NativeImage icon;

    public NativeAdImpl(String headline, String body, String callToAction) {
        this.delegate = new Delegate(headline, body, callToAction);
    }

    /**
     * Always null here, as are the advertiser and the star rating; a real native ad returns them
     * when it has them.
     */
    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    public static final class Delegate {

        private final String headline, body, callToAction;

        Delegate(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public String headline() throws RemoteException {
            return headline;
        }

        public String body() throws RemoteException {
            return body;
        }

        public String callToAction() throws RemoteException {
            return callToAction;
        }
    }
}
