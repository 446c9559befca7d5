// Stand-in for Yandex Mobile Ads internal class yads.wz3 (obfuscated package yads): no ads on this machine.
package yads;

public class wz3 {
  public static java.lang.Object a(java.util.Set p0, yads.p5_2 p1) { return null; }
}
