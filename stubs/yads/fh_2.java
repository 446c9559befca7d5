// Stand-in for Yandex Mobile Ads internal class yads.fh_2 (obfuscated package yads): no ads on this machine.
package yads;

public class fh_2 {
  public static java.lang.Object a(yads.fh_2 p0) { return null; }
}
