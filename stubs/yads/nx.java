// Stand-in for Yandex Mobile Ads internal class yads.nx (obfuscated package yads): no ads on this machine.
package yads;

public class nx {
  public static int a(yads.nx p0, yads.nx p1) { return 0; }
}
