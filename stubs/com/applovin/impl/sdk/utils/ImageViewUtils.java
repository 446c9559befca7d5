// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    /** Loads the image at uri into the view: nothing is fetched here. */
    public static void d(String p0, com.applovin.impl.sdk.k_2 p1, android.widget.ImageView p2, android.net.Uri p3) {
    }
}
