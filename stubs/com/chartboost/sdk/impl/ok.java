// Stand-in for ok from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ok {
    public static class a_2 {
    }
}
