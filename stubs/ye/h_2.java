// Stand-in for BidMachine's copy of media3's TrackSelectionParameters.Builder (renamed ye.h_2): keeps the overrides.
package ye;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class h_2 {
    /** The overrides by track group. */
    public final Map<Object, Object> s = new HashMap<>();
    public final Set<Integer> disabledTypes = new HashSet<>();

    public h_2(i_2 parameters) {
        if (parameters != null) s.putAll(parameters.overrides);
    }

    /** Clears the overrides of a track type (none are typed here). */
    public h_2 a(int trackType) { return this; }

    /** Enables a track type. */
    public h_2 d(int trackType) {
        disabledTypes.remove(trackType);
        return this;
    }
}
