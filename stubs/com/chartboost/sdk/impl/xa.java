// Stand-in for xa from Chartboost SDK internals (an interruption-controller target): no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class xa {
}
