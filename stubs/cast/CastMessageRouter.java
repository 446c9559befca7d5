// Stand-in for CastMessageRouter from the Google Cast SDK (renamed): members only where callers use them; nothing shown, nothing recorded.
package cast;

public class CastMessageRouter {
    public CastApiClient client;
}
