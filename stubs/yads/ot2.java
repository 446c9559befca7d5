// Stand-in for Yandex Mobile Ads internal class yads.ot2 (obfuscated package yads): no ads on this machine.
package yads;

public class ot2 {
  public static java.lang.Object a(yads.zs2 p0) { return null; }
}
