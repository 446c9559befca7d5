// Stand-in for Yandex Mobile Ads internal class yads.sk_2 (obfuscated package yads): no ads on this machine.
package yads;

public class sk_2 {
  public static java.lang.Object a(int p0) { return null; }
  public static java.lang.Object b(int p0) { return null; }
}
