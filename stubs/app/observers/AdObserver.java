// Stand-in for a BidMachine ad observer interface (renamed app.observers.AdObserver); the app's files call none of its members.
package app.observers;

public interface AdObserver {
}
