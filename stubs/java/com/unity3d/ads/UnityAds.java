// Stand-in for the Unity Ads SDK (not served here): start-up keeps the game id.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {

    public static String gameId = "";

    /**
     * Only stores the id.
     */
    public static void initialize(Context context, String gameId) {
        UnityAds.gameId = gameId;
    }
}
