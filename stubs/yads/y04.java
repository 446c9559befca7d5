// Stand-in for Yandex Mobile Ads internal class yads.y04 (obfuscated package yads): no ads on this machine.
package yads;

public class y04 {
  public static java.lang.Object a(serialization.model.h_2 p0) { return null; }
}
