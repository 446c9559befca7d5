// Stand-in for Yandex Mobile Ads internal class yads.zq3 (obfuscated package yads): no ads on this machine.
package yads;

public class zq3 {
  public static java.lang.Object a(yads.zq3 p0) { return null; }
}
