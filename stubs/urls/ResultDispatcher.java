// Stand-in for BidMachine's link opener urls.ResultDispatcher (renamed package): does nothing here.
package urls;

public class ResultDispatcher {
  public static void deliver(java.lang.Object p0, app.media.util.ValueSetter p1) {}
}
