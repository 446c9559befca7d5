// Stand-in for AppLovinNativeAdImpl from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
