// Stand-in for AdLoader2 from BidMachine's IAB VAST request (renamed): never loads: members only where callers use them; nothing shown, nothing recorded.
package vast;

import iab.LoadType;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoader2 {
    public Object tracker;
    public LoadType loadType = LoadType.FullLoad;
    public final AtomicBoolean displayed = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
}
