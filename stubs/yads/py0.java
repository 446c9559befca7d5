// Stand-in for Yandex Mobile Ads internal class yads.py0 (obfuscated package yads): no ads on this machine.
package yads;

public class py0 {
  public static boolean a(java.util.List p0) { return false; }
}
