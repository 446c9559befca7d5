// Stand-in for the Unity LevelPlay SDK's reward (not served): only the type is named.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
