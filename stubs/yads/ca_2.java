// Stand-in for Yandex Mobile Ads internal class yads.ca_2 (obfuscated package yads): no ads on this machine.
package yads;

public class ca_2 {
  public static java.lang.Object a(yads.o04 p0, java.lang.String p1, java.util.Map p2, yads.hc4 p3) { return null; }
}
