// Stand-in for Yandex Mobile Ads internal class yads.zf (obfuscated package yads): no ads on this machine.
package yads;

public class zf {
  public static java.lang.Object a(yads.gg_2 p0, android.content.Context p1) { return null; }
}
