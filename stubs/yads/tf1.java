// Stand-in for Yandex Mobile Ads internal class yads.tf1 (obfuscated package yads): no ads on this machine.
package yads;

public class tf1 {
  public static java.lang.Object a(java.util.ArrayList p0, int p1, yads.xf1 p2, java.lang.String p3) { return null; }
}
