// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, a_2.a_3 ad, com.applovin.impl.h_2 listener) {
    }
}
