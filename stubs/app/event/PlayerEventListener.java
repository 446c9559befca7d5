// Stand-in for an R8-renamed SDK marker interface (app.event.PlayerEventListener; not served): the app's files call no member of it.
package app.event;

public interface PlayerEventListener {
}
