// Stand-in for Yandex Mobile Ads internal class yads.w74 (obfuscated package yads): no ads on this machine.
package yads;

public class w74 {
  public static java.lang.Object a(yads.w74 p0) { return null; }
  public static java.lang.Object c(yads.w74 p0) { return null; }
  public static java.lang.Object b(yads.w74 p0) { return null; }
}
