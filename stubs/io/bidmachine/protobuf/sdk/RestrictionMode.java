// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf.sdk;

public enum RestrictionMode {
    RESTRICTION_MODE_UNSPECIFIED,
    RESTRICTION_MODE_STRICT,
    RESTRICTION_MODE_MODERATE,
    RESTRICTION_MODE_OPEN
}
