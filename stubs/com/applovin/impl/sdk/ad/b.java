// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.ad.b (an ad object): no ads on this machine.
// (com.applovin.impl.sdk.ad is a package: the app's own R8 class g_2 lives in it.)
package com.applovin.impl.sdk.ad;

public class b {
    public static Object z(e_2 p0, com.applovin.impl.v4_2 p1) { return null; }
}
