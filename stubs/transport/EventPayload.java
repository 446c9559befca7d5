// Stand-in for outside (renamed SDK) class transport.EventPayload: does nothing here.
package transport;

public class EventPayload {
}
