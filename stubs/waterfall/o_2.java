// Stand-in for BidMachine's internal ad object (waterfall.o_2, an AdResponseHolder): no ads on this machine.
package waterfall;

import io.bidmachine.protobuf.Waterfall;
import java.util.concurrent.ConcurrentHashMap;

public class o_2 extends AdResponseHolder {
    /** logger, ad unit, extras */
    public Object a;
    public Waterfall.Configuration.AdUnit d;
    public final ConcurrentHashMap<Object, Object> g = new ConcurrentHashMap<>();

    public o_2() {
        extras = g;
    }
}
