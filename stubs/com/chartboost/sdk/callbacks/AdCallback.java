// Stand-in for the Chartboost SDK's AdCallback: no ads on this machine.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
