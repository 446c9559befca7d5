// Stand-in for Yandex Mobile Ads internal class yads.xp5 (obfuscated package yads): no ads on this machine.
package yads;

public class xp5 {
  public static java.lang.Object a(yads.xp5 p0) { return null; }
}
