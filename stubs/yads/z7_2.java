// Stand-in for Yandex Mobile Ads internal class yads.z7_2 (obfuscated package yads): no ads on this machine.
package yads;

public class z7_2 {
  public static java.lang.Object a(yads.z7_2 p0) { return null; }
}
