// Stand-in for Yandex Mobile Ads internal class yads.zk0 (obfuscated package yads): no ads on this machine.
package yads;

public class zk0 {
  public static int a(java.util.List p0, java.util.List p1) { return 0; }
}
