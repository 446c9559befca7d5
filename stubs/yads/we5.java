// Stand-in for Yandex Mobile Ads internal class yads.we5 (obfuscated package yads): no ads on this machine.
package yads;

public class we5 {
  public static java.lang.Object a(yads.we5 p0) { return null; }
}
