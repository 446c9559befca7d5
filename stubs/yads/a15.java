// Stand-in for Yandex Mobile Ads internal class yads.a15 (obfuscated package yads): no ads on this machine.
package yads;

public class a15 {
  public static java.lang.Object a(yads.a15 p0, long p1) { return null; }
  public static java.lang.Object b(yads.a15 p0, long p1) { return null; }
}
