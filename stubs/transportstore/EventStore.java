// Stand-in for outside (renamed SDK) class transportstore.EventStore: does nothing here.
package transportstore;

public class EventStore {
  public java.lang.Object runLocked(java.lang.Object p0) { return null; }
}
