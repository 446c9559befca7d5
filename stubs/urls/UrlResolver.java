// Stand-in for outside (renamed SDK) class urls.UrlResolver: does nothing here.
package urls;

public class UrlResolver {
  public static java.lang.String resolve(java.lang.String p0) { return null; }
}
