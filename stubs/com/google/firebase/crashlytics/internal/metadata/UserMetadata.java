// Stand-in for UserMetadata from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public static Object b(com.google.firebase.crashlytics.internal.metadata.UserMetadata p0, java.util.List p1) { return null; }
    public static void c(UserMetadata p0, String p1, java.util.Map p2, java.util.List p3) {
    }
}
