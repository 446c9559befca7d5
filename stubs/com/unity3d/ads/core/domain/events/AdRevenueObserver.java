// Stand-in for Unity Ads' revenue observer: records nothing.
package com.unity3d.ads.core.domain.events;

public class AdRevenueObserver {
    public static Object a(AdRevenueObserver observer, Throwable error) { return null; }
}
