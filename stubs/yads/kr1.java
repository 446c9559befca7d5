// Stand-in for Yandex Mobile Ads internal class yads.kr1 (obfuscated package yads): no ads on this machine.
package yads;

public class kr1 {
  public static int a(yads.hr1 p0, yads.hr1 p1) { return 0; }
}
