// Stand-in for Chartboost's internal logger com.chartboost.sdk.impl.mb_2 (not served): writes to the Android log.
package com.chartboost.sdk.impl;

public final class mb_2 {
    private mb_2() {
    }

    public static void a(String message, Throwable error, int mask, Object unused) {
        android.util.Log.w("Chartboost", message, error);
    }
}
