// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class s3_2 {
    /** Runs a named step: no ad view, so nothing runs. */
    public static void d(s3_2 owner, String name, Runnable step) {
    }

    /** Lays out the ad's views: there is no ad view here. */
    public static void g(s3_2 owner, android.view.View view, java.util.List<?> views) {
    }
}
