// Stand-in for BidMachine's protobuf WatermarkAlgorithm enum.
package io.bidmachine.protobuf.rendering;

public enum WatermarkAlgorithm {
    WM_ALGO_RGB_STRIP, WATERMARK_ALGORITHM_INVALID, WATERMARK_ALGORITHM_DEFAULT, UNRECOGNIZED
}
