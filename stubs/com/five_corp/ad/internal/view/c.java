// Stand-in for c from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad.internal.view;

import android.util.Pair;
import android.view.View;

public class c {
    public static void a(Pair p0, View p1) { }
    public void a(View p0) { }
}
