// Stand-in for Yandex Mobile Ads internal class yads.y93 (obfuscated package yads): no ads on this machine.
package yads;

public class y93 {
  public static java.lang.Object b(yads.hf4 p0, yads.uo p1, yads.p83 p2, yads.z83 p3, yads.rd3 p4) { return null; }
  public static java.lang.Object a(yads.lv2 p0, yads.uo p1, yads.p83 p2, yads.z83 p3, yads.rd3 p4) { return null; }
}
