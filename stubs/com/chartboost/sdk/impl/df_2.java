// Stand-in for df_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class df_2 {
}
