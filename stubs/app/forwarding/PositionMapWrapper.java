// Stand-in for ExoPlayer's ForwardingSeekMap (renamed app.forwarding.PositionMapWrapper): adjusts a seek map by an offset.
package app.forwarding;

import app.demuxer.StreamPositionMap;

public class PositionMapWrapper implements StreamPositionMap {
    public final Object owner;
    public final StreamPositionMap map;
    public final StreamPositionMap delegate;

    public PositionMapWrapper(Object owner, StreamPositionMap map, StreamPositionMap delegate) {
        this.owner = owner;
        this.map = map;
        this.delegate = delegate;
    }
}
