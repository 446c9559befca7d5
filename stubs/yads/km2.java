// Stand-in for Yandex Mobile Ads internal class yads.km2 (obfuscated package yads): no ads on this machine.
package yads;

public class km2 {
  public static java.lang.Object a(yads.km2 p0) { return null; }
}
