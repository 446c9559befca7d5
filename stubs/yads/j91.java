// Stand-in for Yandex Mobile Ads internal class yads.j91 (obfuscated package yads): no ads on this machine.
package yads;

public class j91 {
  public static java.lang.Object a(yads.j91 p0, java.util.ArrayList p1, org.json.JSONObject p2, yads.v81 p3) { return null; }
}
