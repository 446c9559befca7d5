// Stand-in for Yandex Mobile Ads internal class yads.rh4 (obfuscated package yads): no ads on this machine.
package yads;

public class rh4 {
  public static java.lang.Object a(androidx.transition.TransitionValues p0, int[] p1) { return null; }
  public static java.lang.Object b(androidx.transition.TransitionValues p0, int[] p1) { return null; }
}
