// Stand-in for Yandex Mobile Ads internal class yads.lx4 (obfuscated package yads): no ads on this machine.
package yads;

public interface lx4 {
  default java.lang.Object get() { return null; }
}
