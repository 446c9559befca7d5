// Stand-in for LoadType from BidMachine's IAB (VAST) load type: members only where callers use them; nothing shown, nothing recorded.
package iab;

public enum LoadType {
    FullLoad,
    PartialLoad,
    Stream
}
