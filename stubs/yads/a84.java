// Stand-in for Yandex Mobile Ads internal class yads.a84 (obfuscated package yads): no ads on this machine.
package yads;

public class a84 {
  public static java.lang.Object b(yads.a84 p0) { return null; }
  public static java.lang.Object c(yads.a84 p0) { return null; }
  public static java.lang.Object a(yads.a84 p0) { return null; }
}
