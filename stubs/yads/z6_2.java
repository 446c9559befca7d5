// Stand-in for Yandex Mobile Ads internal class yads.z6_2 (obfuscated package yads): no ads on this machine.
package yads;

public class z6_2 {
  public static java.lang.Object a(yads.l7_2 p0, serialization.model.ElementList p1) { return null; }
  public static java.lang.Object a(yads.l7_2 p0, serialization.model.ElementValue p1) { return null; }
  public static java.lang.Object a(java.util.Map.Entry p0, mapping.EntryReceiver p1) { return null; }
}
