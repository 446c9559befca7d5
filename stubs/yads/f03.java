// Stand-in for Yandex Mobile Ads internal class yads.f03 (obfuscated package yads): no ads on this machine.
package yads;

public interface f03 {
  default void cancel() {}
}
