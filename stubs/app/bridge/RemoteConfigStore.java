// Stand-in for RemoteConfigStore from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigStore {
    public Map eesConfigs = new HashMap();
    public Map eesEngines = new HashMap();
}
