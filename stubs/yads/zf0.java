// Stand-in for Yandex Mobile Ads internal class yads.zf0 (obfuscated package yads): no ads on this machine.
package yads;

public class zf0 {
  public static java.lang.Object b(android.content.DialogInterface p0, int p1) { return null; }
  public static java.lang.Object a(android.content.DialogInterface p0, int p1) { return null; }
  public static java.lang.Object a(yads.zf0 p0) { return null; }
}
