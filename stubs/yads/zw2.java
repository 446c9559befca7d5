// Stand-in for Yandex Mobile Ads internal class yads.zw2 (obfuscated package yads): no ads on this machine.
package yads;

public class zw2 {
  public static java.lang.Object a(serialization.model.h_2 p0) { return null; }
}
