// Stand-in for BidMachine's copy of media3's TrackSelectionParameters (renamed ye.i_2): the overrides set.
package ye;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<Object, Object> overrides = new HashMap<>();

    public i_2() {}

    public i_2(h_2 builder) {
        overrides.putAll(builder.s);
    }
}
