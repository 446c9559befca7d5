// Stand-in for ExoPlayer's offset seek map (renamed app.media.ResourceInfo): wraps a seek map for a forwarding input.
package app.media;

import app.extractor.PositionMap;

public class ResourceInfo implements PositionMap {
    public final Object owner;
    public final PositionMap map;

    public ResourceInfo(Object owner, PositionMap map) {
        this.owner = owner;
        this.map = map;
    }
}
