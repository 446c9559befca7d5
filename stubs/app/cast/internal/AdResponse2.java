// Stand-in for Google Cast's DiscoveryManager (renamed AdResponse2): discovers nothing here.
package app.cast.internal;

public class AdResponse2 {
}
