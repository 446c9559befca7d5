// Stand-in for Yandex Mobile Ads internal class yads.h94 (obfuscated package yads): no ads on this machine.
package yads;

public class h94 {
  public static yads.wu a(android.os.Bundle p0) { return null; }
}
