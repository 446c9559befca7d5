// Stand-in for el_2 from Chartboost SDK internals (an ad view): members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class el_2 extends FrameLayout {
    public el_2(Context context) {
        super(context);
    }

    /** Click on the ad view: no ad here, nothing to open. */
    public static void a(el_2 view, View clicked) {
    }
}
