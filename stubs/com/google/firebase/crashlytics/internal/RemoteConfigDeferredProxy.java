// Stand-in for RemoteConfigDeferredProxy from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal;

public class RemoteConfigDeferredProxy {
    public static Object a(com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener p0, com.google.firebase.inject.Provider p1) { return null; }
}
