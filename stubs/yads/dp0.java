// Stand-in for Yandex Mobile Ads internal class yads.dp0 (obfuscated package yads): no ads on this machine.
package yads;

public class dp0 {
  public static java.lang.Object a(kotlin.collections.ArrayDeque p0, yads.jp0 p1) { return null; }
  public static java.lang.Object a(kotlin.collections.ArrayDeque p0, yads.g81 p1) { return null; }
  public static java.lang.Object d(yads.dp0 p0) { return null; }
  public static java.lang.Object b(yads.dp0 p0) { return null; }
  public static java.lang.Object c(yads.dp0 p0) { return null; }
  public static java.lang.Object a(yads.dp0 p0) { return null; }
  public static java.lang.Object a(kotlin.collections.ArrayDeque p0, yads.ty1 p1, yads.jp0 p2) { return null; }
}
