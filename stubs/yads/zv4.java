// Stand-in for Yandex Mobile Ads internal class yads.zv4 (obfuscated package yads): no ads on this machine.
package yads;

public class zv4 {
  public static java.lang.Object a(yads.aw4 p0) { return null; }
}
