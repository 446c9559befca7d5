// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.ad: no ads on this machine.
package com.applovin.impl.sdk;

public class ad {
  public static class b {
  }
}
