// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.AdActivity: no ads on this machine.
package com.five_corp.ad;

public class AdActivity {
  public void a() {}
}
