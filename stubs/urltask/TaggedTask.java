// Stand-in for BidMachine's link opener urltask.TaggedTask (renamed package): does nothing here.
package urltask;

public class TaggedTask implements java.lang.Runnable {
  public TaggedTask(android.content.Context p0, java.lang.String p1, int p2, app.media.util.ValueSetter p3) {}
  public void run() {}
}
