// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

public final class Placement implements Message {
    /**
     * Always gives the default display placement, instl false and both sizes 0, as this stub holds
     * none; protobuf returns the one set.
     */
    public DisplayPlacement getDisplay() {
        return DisplayPlacement.getDefaultInstance();
    }

    /** Whether the placement is rewarded; none is here. */
    public boolean getReward() {
        return false;
    }

    public VideoPlacement getVideo() {
        return VideoPlacement.getDefaultInstance();
    }

    public static final class DisplayPlacement implements Message {
        private static final DisplayPlacement DEFAULT = new DisplayPlacement(new Builder());
        private final boolean instl;
        private final int w;
        private final int h;

        private DisplayPlacement(Builder builder) {
            this.instl = builder.instl;
            this.w = builder.w;
            this.h = builder.h;
        }

        public static DisplayPlacement getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean getInstl() {
            return instl;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }

        public static final class Builder implements Message.Builder {
            private final List<Any> extProto = new ArrayList<>();
            private boolean instl;
            private int w;
            private int h;

            /**
             * Ignores its argument, as do setUnit, addAllMime and setPos; protobuf's builder
             * records each in the message.
             */
            public Builder addApi(ApiFramework api) {
                return this;
            }

            public Builder setUnit(SizeUnit unit) {
                return this;
            }

            public Builder addAllMime(Iterable<String> mimes) {
                return this;
            }

            public Builder setW(int w) {
                this.w = w;
                return this;
            }

            public Builder setH(int h) {
                this.h = h;
                return this;
            }

            public Builder setInstl(boolean instl) {
                this.instl = instl;
                return this;
            }

            public Builder setPos(PlacementPosition pos) {
                return this;
            }

            public Builder addExtProto(Any any) {
                extProto.add(any);
                return this;
            }

            public List<Any> getExtProtoList() {
                return extProto;
            }

            @Override
            public DisplayPlacement build() {
                return new DisplayPlacement(this);
            }
        }
    }

    public static final class VideoPlacement implements Message {
        private static final VideoPlacement DEFAULT_INSTANCE = new VideoPlacement();

        public static VideoPlacement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder implements Message.Builder {
            private final List<Any> extProto = new ArrayList<>();

            public Builder addExtProto(Any any) {
                extProto.add(any);
                return this;
            }

            public List<Any> getExtProtoList() {
                return extProto;
            }

            @Override
            public VideoPlacement build() {
                // Drops the ext protos added, unlike protobuf, whose built message keeps them.
                return new VideoPlacement();
            }
        }
    }
}
