// Stand-in for Yandex Mobile Ads internal class yads.u1 (obfuscated package yads): no ads on this machine.
package yads;

public class u1 {
  public static java.lang.Object a(java.lang.ref.WeakReference p0) { return null; }
}
