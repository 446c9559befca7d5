// Stand-in for Yandex Mobile Ads internal class yads.hu0 (obfuscated package yads): no ads on this machine.
package yads;

public class hu0 {
  public static boolean a(java.lang.String p0) { return false; }
}
