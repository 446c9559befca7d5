// Stand-in for ExoPlayer 2's SeekMap (renamed app.demuxer.StreamPositionMap).
package app.demuxer;

public interface StreamPositionMap {
}
