// Stand-in for AppLovinAdServiceImpl from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
