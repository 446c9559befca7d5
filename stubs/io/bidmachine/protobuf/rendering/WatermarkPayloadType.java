// Stand-in for BidMachine's protobuf WatermarkPayloadType enum.
package io.bidmachine.protobuf.rendering;

public enum WatermarkPayloadType {
    WM_PAYLOAD_BID_ID, UNRECOGNIZED
}
