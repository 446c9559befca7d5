// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl.sdk.network;

public class b {
    /** Sends a postback: no network calls here, so the listener hears it failed. */
    public static void e(b service, d request, com.applovin.sdk.AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(null, -1);
        }
    }
}
