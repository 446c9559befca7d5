// Stand-in for Utils from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal.common;

public class Utils {
    public static Object a(java.util.concurrent.CountDownLatch p0, com.google.android.gms.tasks.Task p1) { return null; }
}
