// Stand-in for Yandex Mobile Ads internal class yads.d52 (obfuscated package yads): no ads on this machine.
package yads;

public class d52 {
  public static java.lang.Object a(yads.d52 p0) { return null; }
}
