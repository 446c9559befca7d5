// Stand-in for Yandex Mobile Ads internal class yads.p83 (obfuscated package yads): no ads on this machine.
package yads;

public class p83 {
  public static java.lang.Object a(yads.p83 p0) { return null; }
  public static java.lang.Object a(yads.p83 p0, yads.o83 p1) { return null; }
}
