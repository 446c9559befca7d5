// Stand-in for SourceFactory from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package source;

public class SourceFactory {
}
