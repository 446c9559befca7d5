// Stand-in for Yandex Mobile Ads internal class yads.xk_2 (obfuscated package yads): no ads on this machine.
package yads;

public class xk_2 {
  public java.lang.Object b() { return null; }
}
