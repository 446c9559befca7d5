// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

enum class AdsFormat {
    Banner,
    Banner_320x50,
    Banner_300x250,
    Banner_728x90,
    Interstitial,
    InterstitialVideo,
    InterstitialStatic,
    Rewarded,
    RewardedVideo,
    RewardedStatic,
    Native;

    val adsType: AdsType
        get() = when (this) {
            Banner, Banner_320x50, Banner_300x250, Banner_728x90 -> AdsType.Banner
            Interstitial, InterstitialVideo, InterstitialStatic -> AdsType.Interstitial
            Rewarded, RewardedVideo, RewardedStatic -> AdsType.Rewarded
            Native -> AdsType.Native
        }

    val remoteName: String get() = name.lowercase()

    companion object {
        @JvmStatic
        fun byRemoteName(remoteName: String?): AdsFormat? = entries.firstOrNull { it.remoteName == remoteName }
    }
}
