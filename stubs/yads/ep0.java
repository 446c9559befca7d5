// Stand-in for Yandex Mobile Ads internal class yads.ep0 (obfuscated package yads): no ads on this machine.
package yads;

public class ep0 {
  public static java.lang.Object h(yads.ep0 p0) { return null; }
  public static java.lang.Object e(yads.ep0 p0) { return null; }
  public static java.lang.Object f(yads.ep0 p0) { return null; }
  public static java.lang.Object g(yads.ep0 p0) { return null; }
  public static java.lang.Object c(yads.ep0 p0) { return null; }
  public static java.lang.Object d(yads.ep0 p0) { return null; }
  public static java.lang.Object a(yads.ep0 p0) { return null; }
  public static java.lang.Object b(yads.ep0 p0) { return null; }
}
