// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
