// Stand-in for Yandex Mobile Ads internal class yads.yn5 (obfuscated package yads): no ads on this machine.
package yads;

public class yn5 {
  public static int a(yads.qn5 p0, yads.qn5 p1) { return 0; }
}
