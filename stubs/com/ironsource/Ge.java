// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.Ge: no ads on this machine.
package com.ironsource;

public class Ge {
  public static java.lang.Object o(com.ironsource.Ge p0, kotlin.jvm.internal.Ref.ObjectRef p1, android.content.Context p2, com.ironsource.se_2 p3) { return null; }
  public static Object i(com.ironsource.Ge p0, com.ironsource.ue p1) { return null; }
  public static void p(Ge p0, android.content.Context p1, Ae p2, b p3) {}
  public interface b {
  }
}
