// Stand-in for Yandex Mobile Ads internal class yads.ay3 (obfuscated package yads): no ads on this machine.
package yads;

public class ay3 {
  public static java.lang.Object a(yads.ay3 p0) { return null; }
}
