// Stand-in for Yandex Mobile Ads internal class yads.s63 (obfuscated package yads): no ads on this machine.
package yads;

public class s63 {
  public static yads.wu a(android.os.Bundle p0) { return null; }
}
