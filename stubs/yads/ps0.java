// Stand-in for Yandex Mobile Ads internal class yads.ps0 (obfuscated package yads): no ads on this machine.
package yads;

public class ps0 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
}
