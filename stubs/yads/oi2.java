// Stand-in for Yandex Mobile Ads internal class yads.oi2 (obfuscated package yads): no ads on this machine.
package yads;

public class oi2 {
  public static java.lang.Object a(yads.oi2 p0) { return null; }
}
