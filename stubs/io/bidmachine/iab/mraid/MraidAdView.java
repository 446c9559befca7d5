// Stand-in for BidMachine's MRAID ad view: no ads on this machine.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    /** The MRAID view state. */
    public d0_2 mraidViewState = d0_2.LOADING;
    /** The web views: c_3 is the one currently shown. */
    public WebViews n = new WebViews();

    public void setViewState(d0_2 state) {
        mraidViewState = state;
    }

    /** Closes the expanded state. */
    public void c() {
        setViewState(d0_2.DEFAULT);
    }

    /** Whether the view may be hidden: only when it shows something. */
    public boolean f() {
        return mraidViewState == d0_2.DEFAULT;
    }

    public static class WebViews {
        public MraidWebView c_3;
    }

    /** The viewability flag and its collector (none collects here). */
    public boolean t;
    public MraidView.ViewabilityCollector q;

    /** Reports the state to the web view; no web view here. */
    public void e() {}

    public static Object a(MraidAdView view) { return null; }
    public static Object u;
    public void b(String value, io.appmetrica.analytics.impl.gq callback) {}
}
