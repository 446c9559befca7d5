// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;

public final class InitRequest implements Message {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        public Builder setIfa(String ifa) {
            return this;
        }

        public Builder setHwv(String hwv) {
            return this;
        }

        public Builder setModel(String model) {
            return this;
        }

        @Override
        public InitRequest build() {
            return new InitRequest();
        }
    }
}
