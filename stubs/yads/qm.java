// Stand-in for Yandex Mobile Ads internal class yads.qm (obfuscated package yads): no ads on this machine.
package yads;

public class qm {
  public static java.lang.Object a(yads.qm p0) { return null; }
}
