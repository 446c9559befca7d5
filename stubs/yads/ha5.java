// Stand-in for Yandex Mobile Ads internal class yads.ha5 (obfuscated package yads): no ads on this machine.
package yads;

public class ha5 {
  public static java.lang.Object a(yads.ha5 p0) { return null; }
}
