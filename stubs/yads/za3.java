// Stand-in for Yandex Mobile Ads internal class yads.za3 (obfuscated package yads): no ads on this machine.
package yads;

public class za3 {
  public static java.lang.Object a(yads.za3 p0, yads.rd3 p1) { return null; }
}
