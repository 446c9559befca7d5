// Stand-in for Yandex Mobile Ads internal class yads.mf1 (obfuscated package yads): no ads on this machine.
package yads;

public class mf1 {
  public static java.lang.Object a(yads.dp0 p0, yads.az1 p1) { return null; }
}
