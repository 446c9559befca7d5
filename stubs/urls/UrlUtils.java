// Stand-in for BidMachine's link opener urls.UrlUtils (renamed package): does nothing here.
package urls;

public class UrlUtils {
  public static android.net.Uri parseUri(java.lang.String p0) { return null; }
  public static void copyQueryParameters(android.net.Uri.Builder p0, android.net.Uri p1, java.util.Collection p2) {}
  public static boolean needsBackgroundLoad(java.lang.String p0) { return false; }
  public static java.lang.Object openUrl(android.content.Context p0, java.lang.String p1) { return null; }
}
