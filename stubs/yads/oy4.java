// Stand-in for Yandex Mobile Ads internal class yads.oy4 (obfuscated package yads): no ads on this machine.
package yads;

public class oy4 {
  public static java.lang.Object c(android.view.View p0) { return null; }
}
