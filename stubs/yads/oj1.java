// Stand-in for Yandex Mobile Ads internal class yads.oj1 (obfuscated package yads): no ads on this machine.
package yads;

public class oj1 {
  public static java.lang.Object a(java.lang.String p0) { return null; }
}
