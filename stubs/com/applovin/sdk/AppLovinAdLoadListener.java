// Stand-in for AppLovinAdLoadListener from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
