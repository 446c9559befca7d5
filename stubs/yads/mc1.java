// Stand-in for Yandex Mobile Ads internal class yads.mc1 (obfuscated package yads): no ads on this machine.
package yads;

public class mc1 {
  public static java.lang.Object a(yads.mc1 p0) { return null; }
}
