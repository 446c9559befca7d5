// Stand-in for AnalyticsClient from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal;

public class AnalyticsClient {
    public static Object a(com.vungle.ads.internal.executor.j_2 p0) { return null; }
}
