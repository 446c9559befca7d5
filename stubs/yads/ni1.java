// Stand-in for Yandex Mobile Ads internal class yads.ni1 (obfuscated package yads): no ads on this machine.
package yads;

public class ni1 {
  public static java.lang.Object b(yads.ni1 p0) { return null; }
  public static java.lang.Object a(yads.ni1 p0) { return null; }
}
