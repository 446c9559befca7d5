// Stand-in for outside (renamed SDK) class app.media.util.CacheParamsFormatter: does nothing here.
package app.media.util;

public class CacheParamsFormatter {
  public static java.lang.Object putStringValue(java.lang.Object p0, java.lang.String p1, java.lang.String p2) { return null; }
}
