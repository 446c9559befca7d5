// Stand-in for Yandex Mobile Ads internal class yads.ow (obfuscated package yads): no ads on this machine.
package yads;

public class ow {
  public static java.lang.Object a(yads.rw p0, yads.ow p1, java.lang.Throwable p2) { return null; }
}
