// Stand-in for Google Datatransport's transport.EventContext (renamed package): does nothing here.
package transport;

public class EventContext {
  public java.lang.String backendName;
}
