// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.v2_2: no ads on this machine.
package com.vungle.ads.internal;

public class v2_2 {
  public static java.lang.Object a(com.vungle.ads.internal.v2_2 p0, android.content.Context p1, java.lang.String p2, values.LazyValue p3) { return null; }
}
