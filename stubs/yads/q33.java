// Stand-in for Yandex Mobile Ads internal class yads.q33 (obfuscated package yads): no ads on this machine.
package yads;

public class q33 {
  public static yads.kz1[] a() { return null; }
}
