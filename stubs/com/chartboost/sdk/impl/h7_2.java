// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.h7_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class h7_2 {
}
