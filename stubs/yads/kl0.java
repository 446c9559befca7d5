// Stand-in for Yandex Mobile Ads internal class yads.kl0 (obfuscated package yads): no ads on this machine.
package yads;

public class kl0 {
  public static int a(java.lang.Integer p0, java.lang.Integer p1) { return 0; }
  public static int b(java.lang.Integer p0, java.lang.Integer p1) { return 0; }
}
