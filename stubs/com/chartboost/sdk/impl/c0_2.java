// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.c0_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class c0_2 {
}
