// Stand-in for a BidMachine ad-event listener interface (renamed app.adevents.AdEventSink); the app's files call none of its members.
package app.adevents;

public interface AdEventSink {
}
