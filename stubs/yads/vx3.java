// Stand-in for Yandex Mobile Ads internal class yads.vx3 (obfuscated package yads): no ads on this machine.
package yads;

public class vx3 {
  public static java.lang.Object a(yads.vx3 p0) { return null; }
}
