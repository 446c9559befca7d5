// Stand-in for Yandex Mobile Ads internal class yads.cm2 (obfuscated package yads): no ads on this machine.
package yads;

public class cm2 {
  public static java.lang.Object a(yads.cm2 p0) { return null; }
}
