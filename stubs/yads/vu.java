// Stand-in for Yandex Mobile Ads internal class yads.vu (obfuscated package yads): no ads on this machine.
package yads;

public interface vu {
  default yads.wu a(android.os.Bundle p0) { return null; }
}
