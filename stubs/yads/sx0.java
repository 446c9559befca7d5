// Stand-in for Yandex Mobile Ads internal class yads.sx0 (obfuscated package yads): no ads on this machine.
package yads;

public class sx0 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static boolean a(long p0) { return false; }
  public static boolean b(java.lang.Long p0) { return false; }
}
