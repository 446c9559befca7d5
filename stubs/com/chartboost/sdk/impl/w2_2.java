// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.w2_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class w2_2 {
}
