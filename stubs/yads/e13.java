// Stand-in for Yandex Mobile Ads internal class yads.e13 (obfuscated package yads): no ads on this machine.
package yads;

public class e13 {
  public static java.lang.Object a(android.content.Context p0, java.lang.String p1, java.lang.String p2) { return null; }
  public static java.lang.Object a(kotlin.jvm.functions.Function1 p0, java.lang.Object p1) { return null; }
}
