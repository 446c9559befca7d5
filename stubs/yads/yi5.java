// Stand-in for Yandex Mobile Ads internal class yads.yi5 (obfuscated package yads): no ads on this machine.
package yads;

public class yi5 {
  public static java.lang.Object b(java.lang.Object p0, boolean p1) { return null; }
}
