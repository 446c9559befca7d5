// Stand-in for the BidMachine SDK's io.bidmachine.media3.common.b: no ads on this machine.
package io.bidmachine.media3.common;

public class b {
  public Object wrapped;
  public b() {}
  /** As ParserUtils.emitWrapped builds it: wraps the value. */
  public b(cache.CachedUnit value) { this.wrapped = value; }
  public int u;
  public int v;
  /** DRM init data. */
  public DrmInitData r;
  /** Sample MIME type, selection flags, language, accessibility channel, initialization data. */
  public String n;
  public int e;
  public String d;
  public int I;
  public java.util.List<byte[]> q;
  public int b() { return 0; }
}
