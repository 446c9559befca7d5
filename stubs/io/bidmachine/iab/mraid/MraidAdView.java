// Stand-in for BidMachine's MRAID ad view: no ads on this machine.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public static Object a(MraidAdView view) { return null; }
    public static Object u;
    public void b(String value, io.appmetrica.analytics.impl.gq callback) {}
}
