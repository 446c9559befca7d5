// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;

public final class AdCachePlacementControl implements Message {
    public int getMaxCacheSize() {
        return 0;
    }

    public int getMaxRetainCount() {
        return 0;
    }
}
