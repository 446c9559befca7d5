// Stand-in for the Vungle SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.vungle.ads.internal.load;

public class k_2 {
    /** Handles an ad payload response: there is no ad here. */
    public static void a(l_2 loader, com.vungle.ads.internal.model.j3_2 payload, com.vungle.ads.internal.network.o_2 response) {
    }
}
