// Stand-in for Yandex Mobile Ads internal class yads.rj0 (obfuscated package yads): no ads on this machine.
package yads;

public class rj0 {
  public static java.lang.reflect.Constructor c() { return null; }
  public static java.lang.reflect.Constructor d() { return null; }
}
