// Stand-in for Yandex Mobile Ads internal class yads.nm2 (obfuscated package yads): no ads on this machine.
package yads;

public class nm2 {
  public static java.lang.Object b(yads.nm2 p0) { return null; }
  public static java.lang.Object a(yads.nm2 p0) { return null; }
  public static java.lang.Object d(yads.nm2 p0) { return null; }
  public static java.lang.Object c(yads.nm2 p0) { return null; }
}
