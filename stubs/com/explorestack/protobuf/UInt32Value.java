// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

/**
 * Holds one int, set through of or through the builder; a builder whose setValue is never called
 * builds 0.
 */
public final class UInt32Value implements Message {
    private final int value;

    private UInt32Value(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UInt32Value of(int value) {
        return new UInt32Value(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private int value;

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        @Override
        public UInt32Value build() {
            return new UInt32Value(value);
        }
    }
}
