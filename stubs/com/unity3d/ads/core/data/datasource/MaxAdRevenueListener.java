// Stand-in for Unity Ads' MAX revenue listener: no ads, no revenue recorded.
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

public class MaxAdRevenueListener {
    public static Object a(Bundle bundle, String value) { return null; }
}
