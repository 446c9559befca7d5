// Stand-in for Yandex Mobile Ads internal class yads.qr3 (obfuscated package yads): no ads on this machine.
package yads;

public class qr3 {
  public static java.lang.Object a(yads.sr3 p0) { return null; }
}
