// Stand-in for Yandex Mobile Ads internal class yads.lm2 (obfuscated package yads): no ads on this machine.
package yads;

public class lm2 {
  public static java.lang.Object a(yads.lm2 p0) { return null; }
  public static java.lang.Object b(yads.lm2 p0) { return null; }
  public static java.lang.Object c(yads.lm2 p0) { return null; }
}
