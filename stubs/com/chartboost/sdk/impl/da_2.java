// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.da_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class da_2 {
}
