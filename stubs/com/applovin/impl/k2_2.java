// Stand-in for the AppLovin SDK's com.applovin.impl.k2_2: no ads on this machine.
package com.applovin.impl;

public class k2_2 {
  public static interface a_2 {
  }
}
