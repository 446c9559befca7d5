// Stand-in for Yandex Mobile Ads internal class yads.sl3 (obfuscated package yads): no ads on this machine.
package yads;

public class sl3 {
  public static java.lang.Object a(yads.m54 p0, yads.lj2 p1, yads.sl3 p2) { return null; }
}
