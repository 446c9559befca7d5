// Stand-in for Yandex Mobile Ads internal class yads.t11 (obfuscated package yads): no ads on this machine.
package yads;

public class t11 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
}
