// Stand-in for SessionReportingCoordinator from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
    public static Object b(com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator p0, com.google.android.gms.tasks.Task p1) { return null; }
}
