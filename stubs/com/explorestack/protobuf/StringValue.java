// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

public final class StringValue implements Message {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static StringValue of(String value) {
        return new StringValue(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private String value = "";

        /**
         * Stores null as given, unlike protobuf, whose setValue throws NullPointerException on
         * null.
         */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public StringValue build() {
            return new StringValue(value);
        }
    }
}
