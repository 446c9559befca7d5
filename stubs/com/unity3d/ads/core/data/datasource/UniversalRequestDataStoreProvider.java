// Stand-in for Unity Ads' request data store provider: stores nothing.
package com.unity3d.ads.core.data.datasource;

public class UniversalRequestDataStoreProvider {
    public static Object a(UniversalRequestDataStoreProvider provider) { return null; }
}
