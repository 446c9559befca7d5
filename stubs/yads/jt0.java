// Stand-in for Yandex Mobile Ads internal class yads.jt0 (obfuscated package yads): no ads on this machine.
package yads;

public class jt0 {
  public static java.lang.Object a(int p0, yads.dp0 p1, java.lang.String p2, org.json.JSONArray p3) { return null; }
  public static java.lang.Object a(int p0, java.lang.Object p1, java.util.List p2) { return null; }
  public static java.lang.Object a(java.lang.Object p0, java.util.List p1) { return null; }
  public static java.lang.Object a(java.lang.Integer p0, yads.dp0 p1, java.lang.String p2, java.lang.Object p3, org.json.JSONArray p4) { return null; }
}
