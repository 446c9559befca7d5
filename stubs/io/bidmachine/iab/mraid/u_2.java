// Stand-in for BidMachine MRAID's orientation properties (u_2): no ads on this machine.
package io.bidmachine.iab.mraid;

public class u_2 {
}
