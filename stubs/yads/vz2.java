// Stand-in for Yandex Mobile Ads internal class yads.vz2 (obfuscated package yads): no ads on this machine.
package yads;

public interface vz2 {
  default void invoke(java.lang.Object p0) {}
}
