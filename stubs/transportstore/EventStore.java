// Stand-in for Google Datatransport's transportstore.EventStore (renamed package): does nothing here.
package transportstore;

public class EventStore {
  public java.lang.Object runLocked(java.lang.Object p0) { return null; }
}
