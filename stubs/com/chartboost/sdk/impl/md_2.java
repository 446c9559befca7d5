// Stand-in for md_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class md_2 {
    public Object b() { return null; }
}
