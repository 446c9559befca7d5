// Stand-in for Storage from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package storage;

public class Storage {
}
