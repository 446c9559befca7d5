// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf.headerbidding;

import com.explorestack.protobuf.Message;

import java.util.Collections;
import java.util.Map;

public final class HeaderBiddingAd implements Message {
    public Map<String, String> getClientParamsMap() {
        return Collections.emptyMap();
    }

    public Map<String, String> getServerParamsMap() {
        return Collections.emptyMap();
    }
}
