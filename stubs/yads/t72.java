// Stand-in for Yandex Mobile Ads internal class yads.t72 (obfuscated package yads): no ads on this machine.
package yads;

public class t72 {
  public static java.lang.Object a(java.util.Map.Entry p0) { return null; }
}
