// Stand-in for Yandex Mobile Ads internal class yads.h70 (obfuscated package yads): no ads on this machine.
package yads;

public class h70 {
  public static java.lang.Object a(yads.uq5 p0, java.lang.Throwable p1) { return null; }
}
