// Stand-in for Yandex Mobile Ads internal class yads.c40 (obfuscated package yads): no ads on this machine.
package yads;

public class c40 {
  public static java.lang.Object a(yads.c40 p0) { return null; }
}
