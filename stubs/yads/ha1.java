// Stand-in for Yandex Mobile Ads internal class yads.ha1 (obfuscated package yads): no ads on this machine.
package yads;

public class ha1 {
  public static boolean a(long p0) { return false; }
  public static boolean b(java.util.List p0) { return false; }
  public static boolean a(java.util.List p0) { return false; }
}
