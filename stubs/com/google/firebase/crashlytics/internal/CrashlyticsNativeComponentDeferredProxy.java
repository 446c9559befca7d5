// Stand-in for CrashlyticsNativeComponentDeferredProxy from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponentDeferredProxy {
    public static Object b(com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy p0, com.google.firebase.inject.Provider p1) { return null; }
}
