// Stand-in for Google Datatransport's transport.EventPayload (renamed package): does nothing here.
package transport;

public class EventPayload {
}
