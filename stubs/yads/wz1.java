// Stand-in for Yandex Mobile Ads internal class yads.wz1 (obfuscated package yads): no ads on this machine.
package yads;

public class wz1 {
  public static java.lang.Object a(androidx.transition.TransitionValues p0, int[] p1) { return null; }
  public static java.lang.Object b(androidx.transition.TransitionValues p0, int[] p1) { return null; }
}
