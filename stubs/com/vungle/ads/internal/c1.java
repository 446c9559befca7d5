// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.c1: no ads on this machine.
package com.vungle.ads.internal;

public class c1 {
  public static boolean a(com.vungle.ads.internal.c1 p0) { return false; }
}
