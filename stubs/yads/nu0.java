// Stand-in for Yandex Mobile Ads internal class yads.nu0 (obfuscated package yads): no ads on this machine.
package yads;

public class nu0 {
  public static java.lang.Object a(java.lang.String p0) { return null; }
}
