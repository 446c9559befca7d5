// Stand-in for Yandex Mobile Ads internal class yads.ls4 (obfuscated package yads): no ads on this machine.
package yads;

public class ls4 {
  public static int a(yads.ks4 p0, yads.ks4 p1) { return 0; }
  public static int b(yads.ks4 p0, yads.ks4 p1) { return 0; }
}
