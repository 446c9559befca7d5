// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

public final class Any implements Message {
    public static Any pack(Message message) {
        return new Any();
    }

    public <T extends Message> T unpack(Class<T> clazz) {
        throw new IllegalStateException("No packed message on this machine");
    }
}
