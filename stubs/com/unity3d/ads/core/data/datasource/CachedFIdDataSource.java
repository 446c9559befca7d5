// Stand-in for Unity Ads' cached Firebase-id source: no ids read here.
package com.unity3d.ads.core.data.datasource;

public class CachedFIdDataSource {
    public static Object a(CachedFIdDataSource source, Throwable error) { return null; }
}
