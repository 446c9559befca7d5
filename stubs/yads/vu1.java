// Stand-in for Yandex Mobile Ads internal class yads.vu1 (obfuscated package yads): no ads on this machine.
package yads;

public class vu1 {
  public static java.lang.Object a(yads.vu1 p0) { return null; }
  public static java.lang.Object b(yads.vu1 p0) { return null; }
  public static java.lang.Object a(yads.vu1 p0, yads.wu1 p1) { return null; }
}
