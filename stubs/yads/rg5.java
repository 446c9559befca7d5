// Stand-in for Yandex Mobile Ads internal class yads.rg5 (obfuscated package yads): no ads on this machine.
package yads;

public class rg5 {
  public java.lang.Object a(android.view.Display p0) { return null; }
}
