// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf.adcom;

public enum SizeUnit {
    SIZE_UNIT_DIPS
}
