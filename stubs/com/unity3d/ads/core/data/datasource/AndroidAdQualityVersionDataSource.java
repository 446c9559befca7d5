// Stand-in for Unity Ads' ad-quality version source: no ad SDK versions here.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static Object a(NoClassDefFoundError error) { return null; }
    public static Object b(ClassNotFoundException error) { return null; }
    public static Object d(NoSuchMethodError error) { return null; }
    public static Object c(AndroidAdQualityVersionDataSource source) { return null; }
}
