// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.dl_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class dl_2 {
  public static boolean j(com.chartboost.sdk.impl.dl_2 p0) { return false; }

  /** A callback the SDK runs with no argument. */
  public interface b {
    void a();
  }
}
