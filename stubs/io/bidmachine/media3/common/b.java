// Stand-in for the BidMachine SDK's io.bidmachine.media3.common.b: no ads on this machine.
package io.bidmachine.media3.common;

public class b {
  public String n;
  public int u;
  public int v;
  public int b() { return 0; }
}
