// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.sdk.controller.ControllerActivity: no ads on this machine.
package com.ironsource.sdk.controller;

public class ControllerActivity {
  public static java.lang.Object b(com.ironsource.sdk.controller.ControllerActivity p0) { return null; }
}
