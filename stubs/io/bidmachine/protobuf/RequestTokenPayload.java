// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;

import io.bidmachine.protobuf.sdk.Placement;

/**
 * build() returns a bare payload that keeps neither the placement nor the token hash set on the
 * builder, unlike protobuf builders, which carry them into the message.
 */
public final class RequestTokenPayload implements Message {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private final Placement.Builder placementBuilder = Placement.newBuilder();
        private String tokenHashValue = "";

        public Placement.Builder getPlacementBuilder() {
            return placementBuilder;
        }

        public String getTokenHashValue() {
            return tokenHashValue;
        }

        public Builder setTokenHashValue(String tokenHashValue) {
            this.tokenHashValue = tokenHashValue;
            return this;
        }

        @Override
        public RequestTokenPayload build() {
            return new RequestTokenPayload();
        }
    }
}
