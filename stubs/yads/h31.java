// Stand-in for Yandex Mobile Ads internal class yads.h31 (obfuscated package yads): no ads on this machine.
package yads;

public class h31 {
  public static boolean a(long p0) { return false; }
}
