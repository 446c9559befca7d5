// Stand-in for Yandex Mobile Ads internal class yads.ea5 (obfuscated package yads): no ads on this machine.
package yads;

public class ea5 {
  public static java.lang.Object a(yads.ea5 p0, java.lang.String p1, yads.t95 p2) { return null; }
}
