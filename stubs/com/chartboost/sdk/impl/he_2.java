// Stand-in for he_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class he_2 {
    public static Object a(kotlin.text.MatchResult p0) { return null; }
}
