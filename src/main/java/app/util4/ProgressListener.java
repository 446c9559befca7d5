package app.util4;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ProgressListener {

  /**
   * The callback that is invoked when the media's progress has been updated.
   */
  void onProgressUpdated(long progressMs, long durationMs);
}
