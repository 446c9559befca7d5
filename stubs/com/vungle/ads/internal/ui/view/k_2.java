// Stand-in for k_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.ui.view;

import com.vungle.ads.internal.o1_2;
import android.view.View;

public class k_2 {
    public static void a(o1_2 p0, View p1) { }
}
