// Stand-in for Yandex Mobile Ads internal class yads.ij5 (obfuscated package yads): no ads on this machine.
package yads;

public interface ij5 {
  default android.view.View a() { return null; }
}
