// Stand-in for Yandex Mobile Ads internal class yads.gp (obfuscated package yads): no ads on this machine.
package yads;

public class gp {
  public static java.lang.Object a(yads.gp p0, java.lang.String p1, java.lang.String p2, yads.wr p3) { return null; }
  public static java.lang.Object a(yads.gp p0, java.lang.Throwable p1) { return null; }
}
