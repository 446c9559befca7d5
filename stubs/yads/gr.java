// Stand-in for Yandex Mobile Ads internal class yads.gr (obfuscated package yads): no ads on this machine.
package yads;

public class gr {
  public void a(android.animation.ValueAnimator p0) {}
}
