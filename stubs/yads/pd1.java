// Stand-in for Yandex Mobile Ads internal class yads.pd1 (obfuscated package yads): no ads on this machine.
package yads;

public class pd1 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
}
