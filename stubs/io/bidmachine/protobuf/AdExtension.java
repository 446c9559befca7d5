// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;

public final class AdExtension implements Message {
    public static final class EventConfiguration implements Message {
        private static final EventConfiguration DEFAULT = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }
    }
}
