// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.t5_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class t5_2 {
}
