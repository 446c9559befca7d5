// Stand-in for outside (renamed SDK) class transportbackend.BackendFactory: does nothing here.
package transportbackend;

public class BackendFactory {
  public java.lang.Object decorate(transport.EventPayload p0) { return null; }
}
