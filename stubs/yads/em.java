// Stand-in for Yandex Mobile Ads internal class yads.em (obfuscated package yads): no ads on this machine.
package yads;

public class em {
  public java.lang.Object d(java.lang.Exception p0) { return null; }
  public java.lang.Object c(java.lang.Exception p0) { return null; }
  public java.lang.Object c(yads.bh0 p0) { return null; }
  public java.lang.Object d(yads.bh0 p0) { return null; }
  public java.lang.Object a(int p0, long p1, long p2) { return null; }
  public java.lang.Object a(long p0) { return null; }
  public java.lang.Object a(boolean p0) { return null; }
  public java.lang.Object b(java.lang.String p0, long p1, long p2) { return null; }
  public java.lang.Object b(yads.d62 p0, yads.gh0 p1) { return null; }
}
