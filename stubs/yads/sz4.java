// Stand-in for Yandex Mobile Ads internal class yads.sz4 (obfuscated package yads): no ads on this machine.
package yads;

public class sz4 {
  public static java.lang.Object a(android.widget.TextView p0, yads.py1 p1, yads.py1 p2, yads.py1 p3, yads.ty1 p4, org.json.JSONObject p5) { return null; }
  public static java.lang.Object a(android.widget.TextView p0, int p1) { return null; }
}
