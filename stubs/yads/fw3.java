// Stand-in for Yandex Mobile Ads internal class yads.fw3 (obfuscated package yads): no ads on this machine.
package yads;

public class fw3 {
  public static boolean a(kotlin.jvm.functions.Function0<?> p0) { return false; }
}
