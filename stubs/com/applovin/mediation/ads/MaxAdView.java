// Stand-in for the AppLovin MAX SDK's MaxAdView (banner): no ads on this machine; an empty
// view that never loads.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
