// Stand-in for AppLovin SDK internals (not served): members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class z0_2 {
    /** Lays the ad view out in its container: there is no ad here. */
    public static void e(z0_2 presenter, android.view.View view, android.widget.FrameLayout container, android.view.ViewTreeObserver observer, aa_2 listener) {
    }
}
