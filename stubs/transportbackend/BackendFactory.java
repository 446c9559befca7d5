// Stand-in for Google Datatransport's transportbackend.BackendFactory (renamed package): does nothing here.
package transportbackend;

public class BackendFactory {
  public java.lang.Object decorate(transport.EventPayload p0) { return null; }
}
