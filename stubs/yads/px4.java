// Stand-in for Yandex Mobile Ads internal class yads.px4 (obfuscated package yads): no ads on this machine.
package yads;

public class px4 {
  public static java.lang.Object a(kotlin.jvm.functions.Function1<?, ?> p0, android.widget.CompoundButton p1, boolean p2) { return null; }
}
