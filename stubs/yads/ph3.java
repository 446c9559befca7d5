// Stand-in for Yandex Mobile Ads internal class yads.ph3 (obfuscated package yads): no ads on this machine.
package yads;

public interface ph3 {
  default void a(java.lang.String p0) {}
}
