// Stand-in for Unity Ads SDK internals: SdkProperties. Only the members callers use; no ads, nothing recorded.
package com.unity3d.services.core.properties

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAds

object SdkProperties {
    @JvmStatic
    fun a(listener: IUnityAdsInitializationListener?, error: UnityAds.UnityAdsInitializationError?, message: String?) {}

    @JvmStatic
    fun b(listener: IUnityAdsInitializationListener?, message: String?) {}

    @JvmStatic
    fun c(listener: InitializationListener?, message: String?) {}
}
