// Stand-in for Yandex Mobile Ads internal class yads.c05 (obfuscated package yads): no ads on this machine.
package yads;

public class c05 {
  public static java.lang.Object a(yads.c05 p0) { return null; }
}
