// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.AppLovinAdServiceImpl: no ads on this machine.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
  public static java.lang.Object a(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAdLoadListener p1, org.json.JSONObject p2, com.applovin.impl.t_2 p3, java.lang.Object p4) { return null; }
}
