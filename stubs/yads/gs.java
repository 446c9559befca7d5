// Stand-in for Yandex Mobile Ads internal class yads.gs (obfuscated package yads): no ads on this machine.
package yads;

public class gs {
  public static int a(yads.fs p0, yads.fs p1) { return 0; }
}
