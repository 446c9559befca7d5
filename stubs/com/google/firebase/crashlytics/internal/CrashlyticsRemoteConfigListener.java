// Stand-in for CrashlyticsRemoteConfigListener from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
