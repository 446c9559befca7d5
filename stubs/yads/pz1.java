// Stand-in for Yandex Mobile Ads internal class yads.pz1 (obfuscated package yads): no ads on this machine.
package yads;

public interface pz1 {
  default boolean a(java.util.List p0) { return false; }
}
