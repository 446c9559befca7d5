// Stand-in for the Mintegral SDK's com.mbridge.msdk.config.activity.backdispatcher.b: no ads on this machine.
package com.mbridge.msdk.config.activity.backdispatcher;

public class b {
  public void a() {}
}
