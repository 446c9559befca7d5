// Stand-in for LevelPlay's impression-data listener: no ads, so no impressions.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
