// Stand-in for Yandex Mobile Ads internal class yads.qv2 (obfuscated package yads): no ads on this machine.
package yads;

public class qv2 {
  public static java.lang.Object a(yads.qv2 p0) { return null; }
}
