// Stand-in for Yandex Mobile Ads internal class yads.b13 (obfuscated package yads): no ads on this machine.
package yads;

public class b13 {
  public static java.lang.Object c(java.util.ArrayList p0, yads.c82 p1) { return null; }
  public static java.lang.Object d(java.util.ArrayList p0, yads.c82 p1) { return null; }
  public static java.lang.Object a(java.util.ArrayList p0, yads.c82 p1) { return null; }
  public static java.lang.Object b(java.util.ArrayList p0, yads.c82 p1) { return null; }
}
