// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.ui.l_2: no ads on this machine.
package com.vungle.ads.internal.ui;

public class l_2 {
  public static java.lang.Object b(com.vungle.ads.internal.ui.l_2 p0) { return null; }
}
