// Stand-in for Yandex Mobile Ads internal class yads.hd1 (obfuscated package yads): no ads on this machine.
package yads;

public class hd1 {
  public static boolean a(java.lang.Double p0) { return false; }
}
