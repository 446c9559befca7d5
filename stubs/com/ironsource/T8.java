// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.T8: no ads on this machine.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public class T8 {
    public static Object c(LevelPlayImpressionDataListener listener, kotlin.Pair<?, ?> data) { return null; }
}
