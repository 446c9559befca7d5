// Stand-in for Yandex Mobile Ads internal class yads.we_2 (obfuscated package yads): no ads on this machine.
package yads;

public class we_2 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
}
