// Stand-in for Yandex Mobile Ads internal class yads.ll4 (obfuscated package yads): no ads on this machine.
package yads;

public class ll4 {
  public static boolean a(yads.ll4 p0) { return false; }
}
