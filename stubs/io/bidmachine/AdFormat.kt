// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

open class AdFormat(val remoteName: String, val adsType: AdsType) {
    class Banner(val bannerAdSize: BannerAdSize) : AdFormat("banner", AdsType.Banner)
    class Interstitial : AdFormat("interstitial", AdsType.Interstitial)
    class Rewarded : AdFormat("rewarded", AdsType.Rewarded)
    class Native : AdFormat("native", AdsType.Native)

    companion object {
        @JvmStatic fun byRemoteName(name: String?): AdFormat? = null
    }
}
