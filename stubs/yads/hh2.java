// Stand-in for Yandex Mobile Ads internal class yads.hh2 (obfuscated package yads): no ads on this machine.
package yads;

public class hh2 {
  public static boolean b(int p0, int p1, int p2, int p3, int p4) { return false; }
}
