// Stand-in for ServiceComponent from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package component;

public interface ServiceComponent {
}
