// Stand-in for StateListener from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package listener;

public interface StateListener {
}
