// Stand-in for outside (renamed SDK) class androidx.transition.a_2: does nothing here.
package androidx.transition;

public class a_2 {
  public a_2(java.lang.Object p0, java.lang.Object p1, int p2, java.lang.Object p3) {}
}
