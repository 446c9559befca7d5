// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void g(MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.h_2 p3) {
    }

    public static void d(MaxFullscreenAdImpl p0, String p1, String p2, android.app.Activity p3) {
    }

    public static class b {
        /** Reports a display failure: no ad was shown here. */
        public static void a(b p0, String p1, com.applovin.mediation.MaxError p2) {
        }
    }
}
