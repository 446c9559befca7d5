// Stand-in for BidMachine's copy of media3's TrackGroup (renamed t0_2): its track type.
package media.common;

public class t0_2 {
    /** The track type. */
    public int c_3;
}
