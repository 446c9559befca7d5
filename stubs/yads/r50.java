// Stand-in for Yandex Mobile Ads internal class yads.r50 (obfuscated package yads): no ads on this machine.
package yads;

public class r50 {
  public static java.lang.Object a(yads.r50 p0) { return null; }
}
