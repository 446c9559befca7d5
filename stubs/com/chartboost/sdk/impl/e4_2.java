// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.e4_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class e4_2 {
}
