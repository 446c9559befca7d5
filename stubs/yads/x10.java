// Stand-in for Yandex Mobile Ads internal class yads.x10 (obfuscated package yads): no ads on this machine.
package yads;

public class x10 {
  public static java.lang.Object a(yads.t10 p0) { return null; }
}
