// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

/**
 * Holds one double, set through of or through the builder; a builder whose setValue is never
 * called builds 0.0.
 */
public final class DoubleValue implements Message {
    private final double value;

    private DoubleValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public static DoubleValue of(double value) {
        return new DoubleValue(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private double value;

        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        @Override
        public DoubleValue build() {
            return new DoubleValue(value);
        }
    }
}
