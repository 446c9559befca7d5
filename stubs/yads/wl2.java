// Stand-in for Yandex Mobile Ads internal class yads.wl2 (obfuscated package yads): no ads on this machine.
package yads;

public class wl2 {
  public static java.lang.Object a(callback.CallbackTarget p0, yads.vl2 p1) { return null; }
}
