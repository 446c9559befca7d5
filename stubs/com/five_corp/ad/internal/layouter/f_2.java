// Stand-in for f_2 from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad.internal.layouter;

import android.view.View;

public class f_2 {
    public void a(View p0) { }
}
