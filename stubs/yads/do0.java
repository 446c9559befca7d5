// Stand-in for Yandex Mobile Ads internal class yads.do0 (obfuscated package yads): no ads on this machine.
package yads;

public interface do0 {
  default void close() {}
  static java.lang.Object a() { return null; }
}
