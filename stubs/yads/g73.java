// Stand-in for Yandex Mobile Ads internal class yads.g73 (obfuscated package yads): no ads on this machine.
package yads;

public class g73 {
  public java.lang.Object a(yads.ek2 p0, yads.k73 p1) { return null; }
}
