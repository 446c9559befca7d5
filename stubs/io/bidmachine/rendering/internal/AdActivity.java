// Stand-in for the BidMachine SDK's io.bidmachine.rendering.internal.AdActivity: no ads on this machine.
package io.bidmachine.rendering.internal;

public class AdActivity {
  public static java.lang.Object b_3;
  public void a() {}
}
