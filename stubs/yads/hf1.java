// Stand-in for Yandex Mobile Ads internal class yads.hf1 (obfuscated package yads): no ads on this machine.
package yads;

public class hf1 {
  public static java.lang.Object b() { return null; }
}
