// Stand-in for BidMachine's protobuf WatermarkConfiguration message: the getters the rendering code reads, at their defaults.
package io.bidmachine.protobuf.rendering;

public class WatermarkConfiguration {
    private static final WatermarkConfiguration DEFAULT_INSTANCE = new WatermarkConfiguration();

    public static WatermarkConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public WatermarkAlgorithm getAlgorithm() {
        return WatermarkAlgorithm.WATERMARK_ALGORITHM_INVALID;
    }

    public WatermarkPayloadType getPayloadType() {
        return WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_INVALID;
    }

    public String getBaseColorRgb() {
        return "";
    }

    public WatermarkLocation getLocation() {
        return WatermarkLocation.WATERMARK_LOCATION_INVALID;
    }
}
