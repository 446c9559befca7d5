// Stand-in for Yandex Mobile Ads internal class yads.rm5 (obfuscated package yads): no ads on this machine.
package yads;

public class rm5 {
  public static yads.kz1[] a() { return null; }
}
