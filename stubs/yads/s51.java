// Stand-in for Yandex Mobile Ads internal class yads.s51 (obfuscated package yads): no ads on this machine.
package yads;

public class s51 {
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0, yads.s51 p1, java.lang.String p2, yads.n51 p3) { return null; }
}
