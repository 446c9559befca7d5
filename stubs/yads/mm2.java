// Stand-in for Yandex Mobile Ads internal class yads.mm2 (obfuscated package yads): no ads on this machine.
package yads;

public class mm2 {
  public static java.lang.Object a(yads.mm2 p0) { return null; }
  public static java.lang.Object b(yads.mm2 p0) { return null; }
  public static java.lang.Object c(yads.mm2 p0) { return null; }
}
