// Stand-in for Yandex Mobile Ads internal class yads.aw3 (obfuscated package yads): no ads on this machine.
package yads;

public class aw3 {
  public static java.lang.Object a(yads.aw3 p0) { return null; }
}
