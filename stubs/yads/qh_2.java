// Stand-in for Yandex Mobile Ads internal class yads.qh_2 (obfuscated package yads): no ads on this machine.
package yads;

public class qh_2 {
  public static java.lang.Object a(yads.qh_2 p0) { return null; }
}
