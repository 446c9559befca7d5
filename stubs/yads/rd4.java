// Stand-in for Yandex Mobile Ads internal class yads.rd4 (obfuscated package yads): no ads on this machine.
package yads;

public class rd4 {
  public java.lang.Object a() { return null; }
  public java.lang.Object b() { return null; }
}
