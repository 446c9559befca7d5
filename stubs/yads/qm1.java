// Stand-in for Yandex Mobile Ads internal class yads.qm1 (obfuscated package yads): no ads on this machine.
package yads;

public class qm1 {
  public static java.lang.Object a(yads.qm1 p0) { return null; }
}
