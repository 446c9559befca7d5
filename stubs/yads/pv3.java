// Stand-in for Yandex Mobile Ads internal class yads.pv3 (obfuscated package yads): no ads on this machine.
package yads;

public class pv3 {
  public static java.lang.Object a(yads.pv3 p0) { return null; }
}
