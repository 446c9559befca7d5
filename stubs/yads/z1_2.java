// Stand-in for Yandex Mobile Ads internal class yads.z1_2 (obfuscated package yads): no ads on this machine.
package yads;

public class z1_2 {
  public static java.lang.Object a(yads.z1_2 p0, android.view.View p1) { return null; }
  public static java.lang.Object b(yads.z1_2 p0, android.view.View p1) { return null; }
}
