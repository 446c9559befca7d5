// Stand-in for ExoPlayer's ChunkIndex (renamed app.demuxer.ChunkTable): chunk offsets, sizes and times.
package app.demuxer;

public class ChunkTable {
    public int count;
    public long[] starts = new long[0];
    public long[] lengths = new long[0];
    public long[] durations = new long[0];
    public long[] times = new long[0];
}
