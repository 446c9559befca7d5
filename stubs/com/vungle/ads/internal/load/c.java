// Stand-in for the Vungle SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.vungle.ads.internal.load;

public class c {
    /** Handles a downloaded asset file: nothing is downloaded here. */
    public static void a(java.io.File p0, c p1, com.vungle.ads.internal.downloader.l_2 p2, i_2 p3) {
    }

    public static void a(com.vungle.ads.internal.downloader.l_2 p0, i_2 p1, c p2, com.vungle.ads.internal.downloader.c p3) {
    }
}
