// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.pb: no ads on this machine.
package com.chartboost.sdk.impl;

public class pb {
}
