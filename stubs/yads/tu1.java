// Stand-in for Yandex Mobile Ads internal class yads.tu1 (obfuscated package yads): no ads on this machine.
package yads;

public class tu1 {
  public static java.lang.Object a(yads.tu1 p0, kotlin.jvm.functions.Function1<?, ?> p1) { return null; }
  public static java.lang.Object a(yads.tu1 p0, java.util.List p1, java.util.List p2) { return null; }
}
