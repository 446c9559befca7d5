// Stand-in for Yandex Mobile Ads internal class yads.rj5 (obfuscated package yads): no ads on this machine.
package yads;

public class rj5 {
  public java.lang.Object requestLayout() { return null; }
}
