// Stand-in for Yandex Mobile Ads internal class yads.mf4 (obfuscated package yads): no ads on this machine.
package yads;

public class mf4 {
  public static java.lang.Object a(yads.mf4 p0) { return null; }
}
