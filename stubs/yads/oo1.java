// Stand-in for Yandex Mobile Ads internal class yads.oo1 (obfuscated package yads): no ads on this machine.
package yads;

public class oo1 {
  public static java.lang.Object a(yads.oo1 p0, java.lang.String p1) { return null; }
}
