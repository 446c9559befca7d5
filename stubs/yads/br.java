// Stand-in for Yandex Mobile Ads internal class yads.br (obfuscated package yads): no ads on this machine.
package yads;

public class br {
  public void a(android.animation.ValueAnimator p0) {}
}
