// Stand-in for outside (renamed SDK) class transport.EventContext: does nothing here.
package transport;

public class EventContext {
  public java.lang.String backendName;
}
