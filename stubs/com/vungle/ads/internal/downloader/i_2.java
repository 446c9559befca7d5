// Stand-in for the Vungle SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.vungle.ads.internal.downloader;

public class i_2 {
    /** Runs a download request for the listener: nothing is downloaded here. */
    public static void a(i_2 downloader, l_2 request, e_2 listener) {
    }
}
