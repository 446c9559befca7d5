// Stand-in for Yandex Mobile Ads internal class yads.ig5 (obfuscated package yads): no ads on this machine.
package yads;

public class ig5 {
  public static java.lang.Object a(yads.ig5 p0) { return null; }
}
