// Stand-in for Unity Ads SDK: IUnityAdsShowListener. Only the members callers use; no ads, nothing recorded.
package com.unity3d.ads

interface IUnityAdsShowListener
