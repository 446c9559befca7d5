// Stand-in for Yandex Mobile Ads internal class yads.z32 (obfuscated package yads): no ads on this machine.
package yads;

public class z32 {
  public static java.lang.Object a(yads.z32 p0, int p1) { return null; }
}
