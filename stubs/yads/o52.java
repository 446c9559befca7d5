// Stand-in for Yandex Mobile Ads internal class yads.o52 (obfuscated package yads): no ads on this machine.
package yads;

public class o52 {
  public static java.lang.Object a(serialization.model.ModelElement p0) { return null; }
}
