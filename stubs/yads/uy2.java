// Stand-in for Yandex Mobile Ads internal class yads.uy2 (obfuscated package yads): no ads on this machine.
package yads;

public class uy2 {
  public static java.lang.Object a(yads.uy2 p0, java.lang.String p1) { return null; }
}
