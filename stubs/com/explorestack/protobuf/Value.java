// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

public final class Value implements Message {
    private final String stringValue;

    public Value(String stringValue) {
        this.stringValue = stringValue;
    }

    public boolean hasStringValue() {
        return stringValue != null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private String stringValue;

        /**
         * Takes null, unlike protobuf, which throws NullPointerException; hasStringValue then
         * gives false.
         */
        public Builder setStringValue(String stringValue) {
            this.stringValue = stringValue;
            return this;
        }

        @Override
        public Value build() {
            return new Value(stringValue);
        }
    }

    public String getStringValue() {
        return stringValue == null ? "" : stringValue;
    }
}
