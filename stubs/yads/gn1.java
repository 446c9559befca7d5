// Stand-in for Yandex Mobile Ads internal class yads.gn1 (obfuscated package yads): no ads on this machine.
package yads;

public class gn1 {
  public static boolean a(java.util.List p0) { return false; }
}
