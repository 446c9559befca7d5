// Stand-in for Chartboost's start callback (not served): the app's files call none of its members.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
