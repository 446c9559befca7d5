// Stand-in for outside (renamed SDK) class app.dispatch2.Scheduler: does nothing here.
package app.dispatch2;

public class Scheduler {
  public static final java.lang.Object lock = new java.lang.Object();
  public static int refCount;
  public static java.util.concurrent.ExecutorService pool;
}
