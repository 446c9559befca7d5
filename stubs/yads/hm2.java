// Stand-in for Yandex Mobile Ads internal class yads.hm2 (obfuscated package yads): no ads on this machine.
package yads;

public class hm2 {
  public static java.lang.Object d(yads.hm2 p0) { return null; }
  public static java.lang.Object c(yads.hm2 p0) { return null; }
  public static java.lang.Object b(yads.hm2 p0) { return null; }
  public static java.lang.Object a(yads.hm2 p0) { return null; }
}
