// Stand-in for AppLovinAd from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.sdk;

public class AppLovinAd {
}
