// Stand-in for Yandex Mobile Ads internal class yads.em2 (obfuscated package yads): no ads on this machine.
package yads;

public class em2 {
  public static java.lang.Object c(yads.em2 p0) { return null; }
  public static java.lang.Object a(yads.em2 p0) { return null; }
  public static java.lang.Object b(yads.em2 p0) { return null; }
}
