// Stand-in for AppLovinAdapterAdViewListener from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.mediation.adapters;

public interface AppLovinAdapterAdViewListener {
    public static Object a(com.applovin.mediation.adapters.AppLovinAdapterAdViewListener p0, com.applovin.sdk.AppLovinAd p1) { return null; }
}
