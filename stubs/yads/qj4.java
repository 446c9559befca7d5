// Stand-in for Yandex Mobile Ads internal class yads.qj4 (obfuscated package yads): no ads on this machine.
package yads;

public class qj4 {
  public static java.lang.Object a(yads.s84 p0) { return null; }
}
