// Stand-in for CrashlyticsWorker from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    public static Object d(java.lang.Runnable p0, com.google.android.gms.tasks.Task p1) { return null; }
    public static Object e(com.google.android.gms.tasks.SuccessContinuation p0, com.google.android.gms.tasks.Task p1) { return null; }
}
