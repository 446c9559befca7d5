// Stand-in for Yandex Mobile Ads internal class yads.ww2 (obfuscated package yads): no ads on this machine.
package yads;

public class ww2 {
  public static java.lang.Object b(java.lang.Object p0) { return null; }
}
