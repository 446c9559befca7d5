// Stand-in for Yandex Mobile Ads internal class yads.w61 (obfuscated package yads): no ads on this machine.
package yads;

public class w61 {
  public static java.lang.Object a(yads.w61 p0, java.lang.Object p1, android.text.Editable p2) { return null; }
}
