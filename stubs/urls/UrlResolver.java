// Stand-in for BidMachine's link opener urls.UrlResolver (renamed package): does nothing here.
package urls;

public class UrlResolver {
  public static java.lang.String resolve(java.lang.String p0) { return null; }
}
