// Stand-in for BidMachine's internal logger (renamed app.common.Logger2): logs nothing.
package app.common;

public class Logger2 {
    public static void logError(Throwable error) {
    }

    public static void log(String tag, String message) {
    }
}
