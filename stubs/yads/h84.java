// Stand-in for Yandex Mobile Ads internal class yads.h84 (obfuscated package yads): no ads on this machine.
package yads;

public class h84 {
  public static yads.kz1[] a() { return null; }
}
