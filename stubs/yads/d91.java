// Stand-in for Yandex Mobile Ads internal class yads.d91 (obfuscated package yads): no ads on this machine.
package yads;

public class d91 {
  public static java.lang.Object d(yads.d91 p0) { return null; }
  public static java.lang.Object e(yads.d91 p0) { return null; }
  public static java.lang.Object b(yads.d91 p0) { return null; }
  public static java.lang.Object f(yads.d91 p0) { return null; }
  public static java.lang.Object c(yads.d91 p0) { return null; }
  public static java.lang.Object a(yads.d91 p0) { return null; }
}
