// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
