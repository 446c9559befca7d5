// Stand-in for Yandex Mobile Ads internal class yads.to (obfuscated package yads): no ads on this machine.
package yads;

public class to {
  public static java.lang.Object a(yads.s84 p0) { return null; }
  public static java.lang.Object a(android.content.Context p0, yads.to p1) { return null; }
}
