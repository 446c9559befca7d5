// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
