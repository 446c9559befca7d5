// Stand-in for Yandex Mobile Ads internal class yads.jb_2 (obfuscated package yads): no ads on this machine.
package yads;

public class jb_2 {
  public static java.lang.Object a(yads.jb_2 p0) { return null; }
}
