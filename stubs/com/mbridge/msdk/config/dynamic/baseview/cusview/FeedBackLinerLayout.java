// Stand-in for Mintegral's feedback layout: no ads, so no feedback form.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
    public static Object b(FeedBackLinerLayout layout, RadioButton button, View view) { return null; }
}
