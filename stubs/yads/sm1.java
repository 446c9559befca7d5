// Stand-in for Yandex Mobile Ads internal class yads.sm1 (obfuscated package yads): no ads on this machine.
package yads;

public class sm1 {
  public static java.lang.Object a(java.lang.String p0) { return null; }
}
