// Stand-in for BidMachine's media3 copy: mediautil.ListenerEvent (renamed package): does nothing here.
package mediautil;

public interface ListenerEvent {
}
