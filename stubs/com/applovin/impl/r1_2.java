// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class r1_2 {
    public static void o(r1_2 owner, b ad, g4_2 source) {
    }
}
