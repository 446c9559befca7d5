// Stand-in for Yandex Mobile Ads internal class yads.aa5 (obfuscated package yads): no ads on this machine.
package yads;

public class aa5 {
  public static java.lang.Object a(java.util.List p0, yads.aa5 p1, kotlin.jvm.functions.Function1<?, ?> p2) { return null; }
  public static java.lang.Object a(yads.aa5 p0, java.lang.String p1, kotlin.jvm.functions.Function1<?, ?> p2) { return null; }
  public static java.lang.Object a(yads.aa5 p0, yads.t95 p1) { return null; }
  public static java.lang.Object a(yads.aa5 p0, java.lang.Object p1, yads.t95 p2) { return null; }
}
