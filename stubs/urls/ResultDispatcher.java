// Stand-in for outside (renamed SDK) class urls.ResultDispatcher: does nothing here.
package urls;

public class ResultDispatcher {
  public static void deliver(java.lang.Object p0, app.media.util.ValueSetter p1) {}
}
