// Stand-in for BidMachine's protobuf RenderingTaskPermission message: parses to an empty permission.
package io.bidmachine.protobuf.rendering;

public class RenderingTaskPermission {
    public static RenderingTaskPermission parseFrom(byte[] data) {
        return new RenderingTaskPermission();
    }

    public static RenderingTaskPermission parseFrom(java.io.InputStream input) {
        return new RenderingTaskPermission();
    }
}
