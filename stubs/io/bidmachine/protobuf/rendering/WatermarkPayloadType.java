// Stand-in for BidMachine's protobuf WatermarkPayloadType enum.
package io.bidmachine.protobuf.rendering;

public enum WatermarkPayloadType {
    WM_PAYLOAD_BID_ID, WATERMARK_PAYLOAD_BID_ID, WATERMARK_PAYLOAD_TYPE_INVALID, WATERMARK_PAYLOAD_TYPE_BID_ID, WATERMARK_PAYLOAD_TYPE_CREATIVE_ID, UNRECOGNIZED
}
