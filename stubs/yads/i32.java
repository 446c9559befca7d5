// Stand-in for Yandex Mobile Ads internal class yads.i32 (obfuscated package yads): no ads on this machine.
package yads;

public class i32 {
  public static java.lang.Object a(yads.i32 p0) { return null; }
}
