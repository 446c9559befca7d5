// Stand-in for the Unity Ads SDK's com.unity3d.ads.core.domain.attribution.AndroidAttribution: no ads on this machine.
package com.unity3d.ads.core.domain.attribution;

public class AndroidAttribution {
  public static java.lang.Object a(com.unity3d.ads.core.domain.attribution.AndroidAttribution p0, android.content.Context p1) { return null; }
}
