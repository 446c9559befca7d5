// Stand-in for Yandex Mobile Ads internal class yads.pv0 (obfuscated package yads): no ads on this machine.
package yads;

public class pv0 {
  public static boolean a(java.lang.Double p0) { return false; }
}
