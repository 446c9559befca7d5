// Stand-in for Yandex Mobile Ads internal class yads.eq (obfuscated package yads): no ads on this machine.
package yads;

public interface eq {
  default java.util.List a_6() { return null; }
}
