// Stand-in for Yandex Mobile Ads internal class yads.d13 (obfuscated package yads): no ads on this machine.
package yads;

public class d13 {
  public static java.lang.Object a(yads.d13 p0) { return null; }
}
