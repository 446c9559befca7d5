// Stand-in for Yandex Mobile Ads internal class yads.nb1 (obfuscated package yads): no ads on this machine.
package yads;

public class nb1 {
  public static java.lang.Object c(yads.nb1 p0) { return null; }
  public static java.lang.Object b(yads.nb1 p0) { return null; }
  public static java.lang.Object a(yads.nb1 p0) { return null; }
}
