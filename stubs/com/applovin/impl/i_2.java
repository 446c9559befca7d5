// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class i_2 {
    public static void a(i_2 p0, b p1, String p2, String p3) {
    }

    public interface b {
    }
}
