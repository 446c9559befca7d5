// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf.adcom;

public enum ApiFramework {
    API_FRAMEWORK_MRAID_2_0,
    API_FRAMEWORK_OMID_1_0
}
