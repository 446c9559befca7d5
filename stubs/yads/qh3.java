// Stand-in for Yandex Mobile Ads internal class yads.qh3 (obfuscated package yads): no ads on this machine.
package yads;

public class qh3 {
  public static java.lang.Object a(yads.ph3 p0, java.lang.String p1) { return null; }
  public static java.lang.Object a(yads.ph3 p0, yads.ll5 p1) { return null; }
}
