// Stand-in for Yandex Mobile Ads internal class yads.zg4 (obfuscated package yads): no ads on this machine.
package yads;

public class zg4 {
  public static java.lang.Object a(java.lang.Object p0, yads.ch4 p1) { return null; }
}
