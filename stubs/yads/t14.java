// Stand-in for Yandex Mobile Ads internal class yads.t14 (obfuscated package yads): no ads on this machine.
package yads;

public class t14 {
  public java.lang.Object onRenderedFirstFrame() { return null; }
}
