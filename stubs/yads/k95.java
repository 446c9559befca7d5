// Stand-in for Yandex Mobile Ads internal class yads.k95 (obfuscated package yads): no ads on this machine.
package yads;

public interface k95 {
  default yads.kz1[] b() { return null; }
}
