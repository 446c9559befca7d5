// Stand-in for Yandex Mobile Ads internal class yads.sd4 (obfuscated package yads): no ads on this machine.
package yads;

public class sd4 {
  public java.lang.Object b() { return null; }
}
