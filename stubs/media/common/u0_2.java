// Stand-in for BidMachine's copy of media3's TrackSelectionOverride (renamed u0_2): group and track indices.
package media.common;

import java.util.List;

public class u0_2 {
    public final t0_2 a;
    public final List<?> b;

    public u0_2(t0_2 group, List<?> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
