// Stand-in for the Chartboost SDK's com.chartboost.sdk.callbacks.RewardedCallback: no ads on this machine.
package com.chartboost.sdk.callbacks;

public class RewardedCallback {
}
