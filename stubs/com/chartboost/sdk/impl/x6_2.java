// Stand-in for x6_2 from Chartboost SDK internals (an interruption-controller target): no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class x6_2 {
}
