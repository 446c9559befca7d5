// Stand-in for Yandex Mobile Ads internal class yads.tn1 (obfuscated package yads): no ads on this machine.
package yads;

public class tn1 {
  public static java.lang.Object a(yads.tn1 p0) { return null; }
}
