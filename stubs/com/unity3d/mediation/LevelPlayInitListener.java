// Stand-in for Unity LevelPlay's init listener (not served): the app's files call none of its members.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
