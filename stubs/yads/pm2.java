// Stand-in for Yandex Mobile Ads internal class yads.pm2 (obfuscated package yads): no ads on this machine.
package yads;

public class pm2 {
  public static java.lang.Object a(java.lang.Object p0, yads.l8_2 p1) { return null; }
  public static java.lang.Object b(java.lang.Object p0, yads.l8_2 p1) { return null; }
  public static java.lang.Object c(java.lang.Object p0, yads.l8_2 p1) { return null; }
  public static java.lang.Object a(kotlin.jvm.internal.Ref.ObjectRef p0) { return null; }
}
