// Stand-in for Yandex Mobile Ads internal class yads.g01 (obfuscated package yads): no ads on this machine.
package yads;

public class g01 {
  public static boolean d(java.lang.Long p0) { return false; }
  public static boolean c(java.lang.Long p0) { return false; }
  public static boolean b(java.lang.Long p0) { return false; }
}
