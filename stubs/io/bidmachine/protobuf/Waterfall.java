// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

import java.util.Collections;
import java.util.Map;

public final class Waterfall implements Message {
    public static final class Configuration implements Message {
        public static final class AdUnit implements Message {
            public String getAdUnitId() {
                return "";
            }

            public String getRequestAgent() {
                return "";
            }

            public Map<String, String> getCustomTargetingMap() {
                return Collections.emptyMap();
            }
        }
    }

    public static final class Result implements Message {
        public static final class EstimatedPrice implements Message {
            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder implements Message.Builder {
                public Builder setValue(DoubleValue value) {
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    return this;
                }

                @Override
                public EstimatedPrice build() {
                    return new EstimatedPrice();
                }
            }
        }
    }
}
