// Stand-in for Yandex Mobile Ads internal class yads.zt4 (obfuscated package yads): no ads on this machine.
package yads;

public class zt4 {
  public java.lang.Object a(android.graphics.SurfaceTexture p0) { return null; }
  public java.lang.Object a() { return null; }
}
