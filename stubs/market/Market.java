// Stand-in for Market from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package market;

public class Market {
}
