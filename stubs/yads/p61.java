// Stand-in for Yandex Mobile Ads internal class yads.p61 (obfuscated package yads): no ads on this machine.
package yads;

public class p61 {
  public static java.lang.Object a(java.lang.String p0) { return null; }
}
