// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class z1_2 {
    public static void a(z1_2 p0, String p1, y1 p2, org.json.JSONObject p3) {
    }
}
