// Stand-in for BidMachine SDK: AdsFormat. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

enum class AdsFormat { Banner, Interstitial, Rewarded, Native }
