// Stand-in for CacheConfig from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package cache;

public class CacheConfig {
}
