// Stand-in for Yandex Mobile Ads internal class yads.sj1 (obfuscated package yads): no ads on this machine.
package yads;

public class sj1 {
  public static java.lang.Object a(yads.tg1 p0) { return null; }
}
