// Stand-in for Yandex Mobile Ads internal class yads.xb0 (obfuscated package yads): no ads on this machine.
package yads;

public class xb0 {
  public static java.lang.Object a(yads.xb0 p0) { return null; }
}
