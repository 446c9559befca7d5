// Stand-in for Unity Ads' Google app-id source: no ids read here.
package com.unity3d.ads.core.data.datasource;

public class AndroidGoogleAppIdDataSource {
    public static Object a(AndroidGoogleAppIdDataSource source) { return null; }
}
