// Stand-in for Yandex Mobile Ads internal class yads.pj5 (obfuscated package yads): no ads on this machine.
package yads;

public class pj5 {
  public static java.lang.Object a(java.lang.Object p0, androidx.recyclerview.widget.RecyclerView p1) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.IntRef p0, java.lang.Object p1, androidx.recyclerview.widget.RecyclerView p2) { return null; }
}
