// Stand-in for Yandex Mobile Ads internal class yads.jl3 (obfuscated package yads): no ads on this machine.
package yads;

public class jl3 {
  public static java.lang.Object a(yads.jl3 p0) { return null; }
  public static java.lang.Object b(yads.jl3 p0) { return null; }
  public static java.lang.Object c(yads.jl3 p0) { return null; }
}
