// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.UInt32Value;

import java.util.Collections;
import java.util.Map;

/**
 * The Configuration.AdUnit getters return fixed defaults rather than parsed fields, and each
 * Result builder's build() returns a new bare message, so values passed to the setters are lost;
 * generated protobuf builders keep the set fields in the built message instead.
 */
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

            public double getPrice() {
                return 0.0;
            }

            public Struct getServerParams() {
                return Struct.getDefaultInstance();
            }

            public boolean hasSleepTimeBefore() {
                return false;
            }

            public UInt32Value getSleepTimeBefore() {
                return UInt32Value.of(0);
            }
        }
    }

    public static final class Result implements Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder implements Message.Builder {
            public Builder setFormat(StringValue format) {
                return this;
            }

            public Builder addAllAdUnitResults(Iterable<? extends AdUnit> units) {
                return this;
            }

            public Builder addAllCachedAdUnits(Iterable<? extends CachedAdUnit> units) {
                return this;
            }

            public Builder setWaterfallId(String waterfallId) {
                return this;
            }

            public Builder setExt(Struct ext) {
                return this;
            }

            public Builder setServerParams(Struct serverParams) {
                return this;
            }

            @Override
            public Result build() {
                return new Result();
            }
        }

        public static final class AdUnit implements Message {
            public enum Status {
                STATUS_UNSPECIFIED,
                STATUS_SUCCESS,
                STATUS_FAIL,
                STATUS_SKIPPED
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Error implements Message {
                public static Builder newBuilder() {
                    return new Builder();
                }

                public static final class Builder implements Message.Builder {
                    public Builder setCode(int code) {
                        return this;
                    }

                    public Builder setDescription(String description) {
                        return this;
                    }

                    @Override
                    public Error build() {
                        return new Error();
                    }
                }
            }

            public static final class Builder implements Message.Builder {
                private String adUnitId = "";
                private EstimatedPrice estimatedPrice;
                private StringValue adResponse;

                /**
                 * The status is ignored here, while a protobuf builder records it.
                 */
                public Builder setStatus(Status status) {
                    return this;
                }

                public Builder setPrice(double price) {
                    return this;
                }

                public String getAdUnitId() {
                    return adUnitId;
                }

                /**
                 * Stores null without complaint, whereas a generated protobuf setter throws
                 * NullPointerException on null.
                 */
                public Builder setAdUnitId(String adUnitId) {
                    this.adUnitId = adUnitId;
                    return this;
                }

                public Builder setServerParams(Struct serverParams) {
                    return this;
                }

                public EstimatedPrice getEstimatedPrice() {
                    return estimatedPrice;
                }

                /**
                 * Accepts null, where a generated protobuf message-field setter throws
                 * NullPointerException.
                 */
                public Builder setEstimatedPrice(EstimatedPrice estimatedPrice) {
                    this.estimatedPrice = estimatedPrice;
                    return this;
                }

                public StringValue getAdResponse() {
                    return adResponse;
                }

                /**
                 * Accepts null too, unlike protobuf, which throws NullPointerException for a null
                 * message value.
                 */
                public Builder setAdResponse(StringValue adResponse) {
                    this.adResponse = adResponse;
                    return this;
                }

                /**
                 * The error builder is ignored, whereas protobuf would build and store it.
                 */
                public Builder setError(Error.Builder error) {
                    return this;
                }

                @Override
                public AdUnit build() {
                    return new AdUnit();
                }
            }
        }

        public static final class CachedAdUnit implements Message {
            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder implements Message.Builder {
                public Builder setPrice(double price) {
                    return this;
                }

                public Builder setFrozen(boolean frozen) {
                    return this;
                }

                public Builder setAdUnitId(String adUnitId) {
                    return this;
                }

                public Builder setServerParams(Struct serverParams) {
                    return this;
                }

                public Builder setEstimatedPrice(EstimatedPrice estimatedPrice) {
                    return this;
                }

                public Builder setAdResponse(StringValue adResponse) {
                    return this;
                }

                @Override
                public CachedAdUnit build() {
                    return new CachedAdUnit();
                }
            }
        }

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
