// Stand-in for m_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class m_2 {
    public static void a(m_2 p0, View p1) { }
}
