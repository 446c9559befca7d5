// Stand-in for Yandex Mobile Ads internal class yads.ph5 (obfuscated package yads): no ads on this machine.
package yads;

public class ph5 {
  public java.lang.Object b(java.lang.String p0, long p1, long p2) { return null; }
  public java.lang.Object b(yads.d62 p0, yads.gh0 p1) { return null; }
}
