// Stand-in for Yandex Mobile Ads internal class yads.se3 (obfuscated package yads): no ads on this machine.
package yads;

public class se3 {
  public static java.lang.Object a(yads.lr5 p0, android.content.Context p1) { return null; }
}
