// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

public final class BytesValue implements Message {
    private final byte[] value;

    private BytesValue(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }

    public static BytesValue of(byte[] value) {
        return new BytesValue(value);
    }
}
