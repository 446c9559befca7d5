// Stand-in for Chartboost's InterruptionController: no ads, so no ad view is ever interrupted.
package com.chartboost.sdk.internal.interruption;

import android.view.View;
import com.chartboost.sdk.impl.x6_2;
import com.chartboost.sdk.impl.xa;
import java.lang.ref.WeakReference;

public class InterruptionController {
    public static Object a(xa owner, WeakReference<View> view) { return null; }
    public static Object a(x6_2 owner, WeakReference<View> view) { return null; }
}
