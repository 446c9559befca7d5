// Stand-in for Yandex Mobile Ads internal class yads.tb1 (obfuscated package yads): no ads on this machine.
package yads;

public class tb1 {
  public static java.lang.Object a(yads.mc1 p0, yads.ny0 p1, yads.mt p2, java.lang.Object p3) { return null; }
  public static java.lang.Object a(yads.mc1 p0, boolean p1) { return null; }
  public static java.lang.Object a(yads.mc1 p0, kotlin.jvm.internal.Ref.ObjectRef p1, yads.tb1 p2, androidx.recyclerview.widget.RecyclerView p3, boolean p4) { return null; }
}
