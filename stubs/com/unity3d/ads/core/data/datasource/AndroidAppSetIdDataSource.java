// Stand-in for Unity Ads' app-set-id source: no ad ids read here.
package com.unity3d.ads.core.data.datasource;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidAppSetIdDataSource {
    public static Object b(AndroidAppSetIdDataSource source, AppSetIdInfo info) { return null; }
}
