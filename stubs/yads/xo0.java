// Stand-in for Yandex Mobile Ads internal class yads.xo0 (obfuscated package yads): no ads on this machine.
package yads;

public class xo0 {
  public static java.lang.Object a(yads.xo0 p0) { return null; }
}
