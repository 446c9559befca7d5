// Stand-in for Yandex Mobile Ads internal class yads.es (obfuscated package yads): no ads on this machine.
package yads;

public class es {
  public static int a(yads.d62 p0, yads.d62 p1) { return 0; }
}
