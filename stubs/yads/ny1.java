// Stand-in for Yandex Mobile Ads internal class yads.ny1 (obfuscated package yads): no ads on this machine.
package yads;

public class ny1 {
  public static java.lang.Object a(java.lang.Object p0, yads.ny1 p1, yads.ty1 p2) { return null; }
}
