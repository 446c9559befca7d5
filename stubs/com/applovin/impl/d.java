// Stand-in for the AppLovin SDK's com.applovin.impl.d: no ads on this machine.
package com.applovin.impl;

public class d {
  public static interface b {
    default void a(android.app.Activity p0) {}
  }
}
