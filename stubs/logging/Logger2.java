// Stand-in for Logger2 from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package logging;

public class Logger2 {
    public static Object logError(Throwable p0) { return null; }
}
