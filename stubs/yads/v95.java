// Stand-in for Yandex Mobile Ads internal class yads.v95 (obfuscated package yads): no ads on this machine.
package yads;

public class v95 {
  public static java.lang.Object a(yads.v95 p0, yads.ca5 p1, java.lang.String p2) { return null; }
}
