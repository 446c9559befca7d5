// Stand-in for CastApiClient from the Google Cast SDK (renamed): members only where callers use them; nothing shown, nothing recorded.
package cast;

import com.google.android.gms.cast.CastDevice;

import java.util.HashMap;
import java.util.Map;

public class CastApiClient {
    public static final Logger LOGGER = new Logger();

    public final Map namespaceChannels = new HashMap();
    public CastDevice castDevice;

    /** The Cast logger: logs nothing here. */
    public static class Logger {
        public void debug(String format, Object... args) {
        }
    }
}
