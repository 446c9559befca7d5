// Stand-in for the media3 audio-track release pool state (app.dispatch2.Scheduler, R8-merged into this package): does nothing here.
package app.dispatch2;

public class Scheduler {
  public static final java.lang.Object lock = new java.lang.Object();
  public static int refCount;
  public static java.util.concurrent.ExecutorService pool;
}
