// Stand-in for Yandex Mobile Ads internal class yads.sa1 (obfuscated package yads): no ads on this machine.
package yads;

public class sa1 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static java.lang.Object b(java.lang.Object p0) { return null; }
  public static boolean a(long p0) { return false; }
  public static boolean b(long p0) { return false; }
}
