// Stand-in for Yandex Mobile Ads internal class yads.tw (obfuscated package yads): no ads on this machine.
package yads;

public class tw {
  public static java.lang.Object a(yads.xw p0, yads.tw p1, java.lang.Throwable p2) { return null; }
}
