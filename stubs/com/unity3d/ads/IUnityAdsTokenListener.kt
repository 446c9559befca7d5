// Stand-in for Unity Ads' IUnityAdsTokenListener (not served).
package com.unity3d.ads

interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}
