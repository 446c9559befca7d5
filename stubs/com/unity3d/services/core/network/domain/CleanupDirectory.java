// Stand-in for the Unity Ads SDK's com.unity3d.services.core.network.domain.CleanupDirectory: no ads on this machine.
package com.unity3d.services.core.network.domain;

public class CleanupDirectory {
  public static java.lang.Object a(kotlin.Pair p0, java.io.File p1) { return null; }
}
