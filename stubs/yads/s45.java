// Stand-in for Yandex Mobile Ads internal class yads.s45 (obfuscated package yads): no ads on this machine.
package yads;

public class s45 {
  public static yads.wu a(android.os.Bundle p0) { return null; }
}
