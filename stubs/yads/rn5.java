// Stand-in for Yandex Mobile Ads internal class yads.rn5 (obfuscated package yads): no ads on this machine.
package yads;

public class rn5 {
  public static int a(yads.rn5 p0, yads.rn5 p1) { return 0; }
}
