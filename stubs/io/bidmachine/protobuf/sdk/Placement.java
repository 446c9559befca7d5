// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

/**
 * Every Builder setter ignores its argument, so build() returns an empty Placement, unlike a
 * generated protobuf builder.
 */
public final class Placement implements Message {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        public Builder setAdFormat(Object adFormat) {
            return this;
        }

        public Builder setAdType(String adType) {
            return this;
        }

        public Builder setPlacementId(StringValue placementId) {
            return this;
        }

        public Builder setCustomData(Struct.Builder customData) {
            return this;
        }

        public Builder setHbPlacement(HeaderBiddingPlacement.Builder hbPlacement) {
            return this;
        }

        @Override
        public Placement build() {
            return new Placement();
        }
    }
}
