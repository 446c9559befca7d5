// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.sdk.Device): the builder keeps the values set;
// no wire format on this machine.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.Message;

public final class Device implements Message {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        public String ifv;

        public Builder setIfv(String ifv) {
            this.ifv = ifv;
            return this;
        }

        @Override
        public Device build() {
            return new Device();
        }
    }
}
