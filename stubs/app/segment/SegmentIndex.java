// Stand-in for ExoPlayer's DashSegmentIndex (renamed app.segment.SegmentIndex).
package app.segment;

import app.manifest.UriRange;

public interface SegmentIndex {
    long getAvailableSegmentCount(long periodTimeUs, long periodDurationUs);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getFirstSegmentNum();

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    UriRange getSegmentUrl(long segmentNum);

    long getTimeUs(long segmentNum);

    boolean isExplicit();
}
