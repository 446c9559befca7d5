// Stand-in for ExoPlayer's SeekMap (renamed app.extractor.PositionMap).
package app.extractor;

public interface PositionMap {
}
