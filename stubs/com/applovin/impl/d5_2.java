// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class d5_2 {
    /** Hands a task result to its callback: there is no ad work here. */
    public static void e(d5_2 task, r4_2 result, q4_2.a_2 callback) {
    }
}
