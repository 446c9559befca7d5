// Stand-in for Yandex Mobile Ads internal class yads.yx2 (obfuscated package yads): no ads on this machine.
package yads;

public class yx2 {
  public static int a(yads.vv p0, yads.vv p1) { return 0; }
}
