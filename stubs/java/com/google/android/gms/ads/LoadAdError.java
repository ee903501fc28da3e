// Stand-in for the Google Mobile Ads SDK (not served here): the error a failed load reports.
package com.google.android.gms.ads;

public final class LoadAdError {

    public static final LoadAdError NO_FILL = new LoadAdError();
}
