// Stand-in for Yandex Mobile Ads internal class yads.yd0 (obfuscated package yads): no ads on this machine.
package yads;

public class yd0 {
  public static java.lang.Object a(serialization.model.h_2 p0) { return null; }
}
