// Stand-in for Yandex Mobile Ads internal class yads.jl0 (obfuscated package yads): no ads on this machine.
package yads;

public class jl0 {
  public static int a(yads.jl0 p0, yads.jl0 p1) { return 0; }
  public static int b(yads.jl0 p0, yads.jl0 p1) { return 0; }
  public static int a(java.util.List p0, java.util.List p1) { return 0; }
}
