// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.r9_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class r9_2 {
}
