// Stand-in for Yandex Mobile Ads internal class yads.tp5 (obfuscated package yads): no ads on this machine.
package yads;

public class tp5 {
  public static java.lang.Object b(yads.tp5 p0, java.lang.String p1) { return null; }
  public static java.lang.Object a(yads.tp5 p0, java.lang.String p1) { return null; }
}
