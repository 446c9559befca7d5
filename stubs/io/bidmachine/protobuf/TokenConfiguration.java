// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;

import java.util.Collections;
import java.util.List;

/**
 * Only the expiration time survives build(); the ad-network list and type never hold set or parsed
 * values, unlike a protobuf message.
 */
public final class TokenConfiguration implements Message {
    private final long expirationTime;

    private TokenConfiguration(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public List<String> getAdNetworksList() {
        return Collections.emptyList();
    }

    public String getType() {
        return "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private long expirationTime;

        public Builder setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        @Override
        public TokenConfiguration build() {
            return new TokenConfiguration(expirationTime);
        }
    }
}
