// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct implements Message {
    private final Map<String, Value> fields;

    private Struct(Map<String, Value> fields) {
        this.fields = fields;
    }

    public static Struct getDefaultInstance() {
        return new Struct(Collections.<String, Value>emptyMap());
    }

    public Map<String, Value> getFieldsMap() {
        return fields;
    }

    public int getFieldsCount() {
        return fields.size();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Message.Builder {
        private final Map<String, Value> fields = new LinkedHashMap<>();

        /**
         * Accepts a null key or value, unlike protobuf, whose putFields throws
         * NullPointerException on either.
         */
        public Builder putFields(String key, Value value) {
            fields.put(key, value);
            return this;
        }

        public int getFieldsCount() {
            return fields.size();
        }

        @Override
        public Struct build() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
