// Stand-in for Yandex Mobile Ads internal class yads.qu1 (obfuscated package yads): no ads on this machine.
package yads;

public class qu1 {
  public static java.lang.Object a(yads.qu1 p0, kotlin.jvm.functions.Function2<?, ?, ?> p1) { return null; }
}
