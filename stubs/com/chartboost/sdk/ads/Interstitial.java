// Stand-in for Interstitial from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.ads;

public class Interstitial {
}
