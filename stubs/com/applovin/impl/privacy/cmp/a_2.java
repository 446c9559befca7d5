// Stand-in for the AppLovin SDK's com.applovin.impl.privacy.cmp.a_2: no ads on this machine.
package com.applovin.impl.privacy.cmp;

public class a_2 {
  public static java.lang.Object e(java.lang.Object p0, com.applovin.impl.privacy.cmp.a_2.a_3 p1, com.google.android.ump.FormError p2, com.applovin.impl.g0_2 p3, com.google.android.ump.ConsentForm p4) { return null; }
  public static class a_3 {
  }
  public static void g(com.applovin.impl.g0_2 p0, a_3 p1, a_2 p2, com.google.android.ump.FormError p3) {}
}
