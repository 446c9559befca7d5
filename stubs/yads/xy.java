// Stand-in for Yandex Mobile Ads internal class yads.xy (obfuscated package yads): no ads on this machine.
package yads;

public class xy {
  public static java.lang.Object b(android.view.View p0) { return null; }
}
