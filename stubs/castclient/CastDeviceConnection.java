// Stand-in for CastDeviceConnection from the Google Cast SDK (renamed): members only where callers use them; nothing shown, nothing recorded.
package castclient;

import cast.CastApiClient;

import java.util.HashMap;
import java.util.Map;

public class CastDeviceConnection {
    public static final CastApiClient.Logger LOGGER = new CastApiClient.Logger();

    public final Map namespaceChannels = new HashMap();
}
