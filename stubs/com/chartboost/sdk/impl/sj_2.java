// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.sj_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class sj_2 {
}
