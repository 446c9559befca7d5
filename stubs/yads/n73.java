// Stand-in for Yandex Mobile Ads internal class yads.n73 (obfuscated package yads): no ads on this machine.
package yads;

public class n73 {
  public java.lang.Object a(yads.o73 p0, yads.u63 p1) { return null; }
  public java.lang.Object a(yads.o73 p0, yads.k73 p1, yads.u63 p2) { return null; }
}
