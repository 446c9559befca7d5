// Stand-in for Yandex Mobile Ads internal class yads.q63 (obfuscated package yads): no ads on this machine.
package yads;

public class q63 {
  public static yads.wu a(android.os.Bundle p0) { return null; }
}
