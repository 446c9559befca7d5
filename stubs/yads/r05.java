// Stand-in for Yandex Mobile Ads internal class yads.r05 (obfuscated package yads): no ads on this machine.
package yads;

public class r05 {
  public static yads.wu a(android.os.Bundle p0) { return null; }
}
