// Stand-in for Yandex Mobile Ads internal class yads.jf3 (obfuscated package yads): no ads on this machine.
package yads;

public class jf3 {
  public static java.lang.Object a(yads.jf3 p0, java.util.Map p1, yads.rc4 p2) { return null; }
}
