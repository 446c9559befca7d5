// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.y9_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class y9_2 {
}
