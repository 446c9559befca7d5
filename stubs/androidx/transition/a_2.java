// Stand-in for an R8-merged runnable androidx.transition.a_2 placed in the transition package: does nothing here.
package androidx.transition;

public class a_2 {
  public a_2(java.lang.Object p0, java.lang.Object p1, int p2, java.lang.Object p3) {}
}
