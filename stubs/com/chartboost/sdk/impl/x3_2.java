// Stand-in for Chartboost's renamed x3_2 (not served): no ads on this machine.
package com.chartboost.sdk.impl;

public class x3_2 {
    /** Reports a start result: nothing starts here. */
    public static void a(x3_2 p0, String appId, String signature, com.chartboost.sdk.callbacks.StartCallback callback, com.chartboost.sdk.events.ChartboostError error) {
    }
}
