// Stand-in for Yandex Mobile Ads internal class yads.b95 (obfuscated package yads): no ads on this machine.
package yads;

public class b95 {
  public static java.lang.Object a(yads.b95 p0) { return null; }
}
