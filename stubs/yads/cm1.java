// Stand-in for Yandex Mobile Ads internal class yads.cm1 (obfuscated package yads): no ads on this machine.
package yads;

public class cm1 {
  public static java.lang.Object c(yads.cm1 p0) { return null; }
  public static java.lang.Object b(yads.cm1 p0) { return null; }
  public static java.lang.Object a(yads.cm1 p0) { return null; }
}
