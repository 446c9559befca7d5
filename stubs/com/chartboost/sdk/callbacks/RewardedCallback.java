// Stand-in for RewardedCallback from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
