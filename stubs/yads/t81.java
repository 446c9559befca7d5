// Stand-in for Yandex Mobile Ads internal class yads.t81 (obfuscated package yads): no ads on this machine.
package yads;

public class t81 {
  public static java.lang.Object a(android.content.DialogInterface p0) { return null; }
}
