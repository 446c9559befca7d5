// Stand-in for Yandex Mobile Ads internal class yads.vr5 (obfuscated package yads): no ads on this machine.
package yads;

public class vr5 {
  public static java.lang.Object a(yads.vr5 p0) { return null; }
}
