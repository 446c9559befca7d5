// Stand-in for Yandex Mobile Ads internal class yads.y61 (obfuscated package yads): no ads on this machine.
package yads;

public class y61 {
  public static java.lang.Object b(yads.f81 p0, yads.py1 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
  public static java.lang.Object d(yads.f81 p0, yads.py1 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
  public static java.lang.Object c(yads.f81 p0, yads.py1 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
  public static java.lang.Object a(yads.f81 p0, yads.py1 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
  public static java.lang.Object a(kotlin.jvm.functions.Function2<?, ?, ?> p0, java.lang.Exception p1) { return null; }
  public static java.lang.Object b(kotlin.jvm.functions.Function2<?, ?, ?> p0, java.lang.Exception p1) { return null; }
  public static java.lang.Object c(kotlin.jvm.functions.Function2<?, ?, ?> p0, java.lang.Exception p1) { return null; }
  public static java.lang.Object a(yads.y61 p0, yads.f81 p1, yads.py1 p2, yads.ty1 p3, yads.py1 p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(java.util.List p0, java.lang.Object p1, yads.ty1 p2, yads.y61 p3, yads.mt p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(yads.y61 p0, java.util.ArrayList p1, yads.f81 p2, yads.dp0 p3, yads.ty1 p4, int p5) { return null; }
  public static java.lang.Object a(yads.t61 p0, yads.ty1 p1, yads.f81 p2, yads.y61 p3, yads.mt p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(yads.y61 p0, yads.f81 p1, yads.mt p2, yads.t61 p3, yads.t61 p4, int p5) { return null; }
  public static java.lang.Object a(yads.t61 p0, kotlin.jvm.internal.Ref.ObjectRef p1, yads.f81 p2, android.text.method.KeyListener p3, yads.ty1 p4, java.lang.Object p5, app.dispatch.InputCallback p6, yads.qu1 p7, java.lang.Object p8) { return null; }
  public static java.lang.Object a(yads.w71 p0, yads.ty1 p1) { return null; }
  public static java.lang.Object a(java.lang.Object p0, int p1, boolean p2) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0, yads.f81 p1, yads.nr p2) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0, yads.f81 p1, yads.sm2 p2) { return null; }
  public static java.lang.Object a(yads.f81 p0, boolean p1) { return null; }
  public static java.lang.Object a(yads.t61 p0, yads.ty1 p1, yads.f81 p2, yads.y61 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.qu1 p0, java.lang.Exception p1, java.lang.Object p2) { return null; }
}
