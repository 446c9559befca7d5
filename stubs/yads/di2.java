// Stand-in for Yandex Mobile Ads internal class yads.di2 (obfuscated package yads): no ads on this machine.
package yads;

public class di2 {
  public static java.lang.Object a(kotlin.jvm.internal.Ref.BooleanRef p0, yads.ti2 p1) { return null; }
  public static java.lang.Object a(ik.j1_2 p0) { return null; }
}
