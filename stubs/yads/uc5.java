// Stand-in for Yandex Mobile Ads internal class yads.uc5 (obfuscated package yads): no ads on this machine.
package yads;

public class uc5 {
  public static java.lang.Object b(androidx.transition.TransitionValues p0, int[] p1) { return null; }
  public static java.lang.Object a(androidx.transition.TransitionValues p0, int[] p1) { return null; }
}
