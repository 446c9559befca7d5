// Stand-in for LazyValue from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package lazy;

public class LazyValue {
}
