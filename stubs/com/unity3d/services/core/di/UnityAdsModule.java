// Stand-in for the Unity Ads SDK's com.unity3d.services.core.di.UnityAdsModule: no ads on this machine.
package com.unity3d.services.core.di;

public class UnityAdsModule {
  public static java.lang.Object c(android.content.Context p0, java.lang.String p1) { return null; }
  public static Object b(com.unity3d.ads.core.data.repository.DiagnosticEventRepository p0, Throwable p1) { return null; }
}
