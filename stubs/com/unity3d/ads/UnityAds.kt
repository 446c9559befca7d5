// Stand-in for Unity Ads SDK: no ads: UnityAds. Only the members callers use; no ads, nothing recorded.
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsInitializationError { INTERNAL_ERROR }

    @JvmStatic
    fun a(listener: IUnityAdsShowListener?, placementId: String?, error: Throwable?) {}

    @JvmStatic
    fun c(listener: IUnityAdsLoadListener?, placementId: String?, error: Throwable?) {}
}
