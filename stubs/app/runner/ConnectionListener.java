// Stand-in for ConnectionListener from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package app.runner;

public interface ConnectionListener {
}
