// Stand-in for Yandex Mobile Ads internal class yads.rh0 (obfuscated package yads): no ads on this machine.
package yads;

public class rh0 {
  public static java.lang.Object a(yads.rh0 p0) { return null; }
}
