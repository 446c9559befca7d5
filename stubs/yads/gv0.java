// Stand-in for Yandex Mobile Ads internal class yads.gv0 (obfuscated package yads): no ads on this machine.
package yads;

public class gv0 {
  public static boolean a(java.util.List p0) { return false; }
}
