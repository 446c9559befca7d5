// Stand-in for Yandex Mobile Ads internal class yads.g91 (obfuscated package yads): no ads on this machine.
package yads;

public class g91 {
  public static java.lang.Object a(yads.g91 p0) { return null; }
}
