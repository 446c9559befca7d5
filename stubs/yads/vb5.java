// Stand-in for Yandex Mobile Ads internal class yads.vb5 (obfuscated package yads): no ads on this machine.
package yads;

public class vb5 {
  public static java.lang.Object a(yads.vb5 p0, yads.nb5 p1, yads.c4_2 p2, android.content.Context p3, yads.u84 p4) { return null; }
}
