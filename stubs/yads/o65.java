// Stand-in for Yandex Mobile Ads internal class yads.o65 (obfuscated package yads): no ads on this machine.
package yads;

public class o65 {
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0, yads.dp0 p1, java.lang.String p2, yads.o65 p3, yads.mt p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0, yads.n65 p1, yads.t95 p2) { return null; }
}
