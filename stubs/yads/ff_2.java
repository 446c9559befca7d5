// Stand-in for Yandex Mobile Ads internal class yads.ff_2 (obfuscated package yads): no ads on this machine.
package yads;

public class ff_2 {
  public static java.lang.Object a(yads.ff_2 p0, java.lang.Throwable p1) { return null; }
}
