// Stand-in for Unity Ads' mediation repository: no mediation here.
package com.unity3d.ads.core.data.repository;

public class AndroidMediationRepository {
    public static Object a(AndroidMediationRepository repository) { return null; }
}
