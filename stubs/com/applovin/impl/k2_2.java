// Stand-in for the AppLovin SDK's com.applovin.impl.k2_2: no ads on this machine.
package com.applovin.impl;

public class k2_2 {
  public static interface a_2 {
    default void a(com.applovin.impl.d2_2 p0, com.applovin.impl.j2_2 p1) {}
  }
}
