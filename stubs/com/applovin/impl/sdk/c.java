// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.c: no ads on this machine.
package com.applovin.impl.sdk;

public class c {
  public static interface b {
  }
  public static class a_2 {
  }
  public static interface c_2 {
    default void a(com.applovin.impl.sdk.ad.b p0) {}
  }
  /** Caches an ad file: nothing is downloaded here. */
  public static void b(c p0, java.io.File p1, c_2 p2, a_2 p3) {}
}
