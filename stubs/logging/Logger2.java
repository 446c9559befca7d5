// Stand-in for Logger2 from BidMachine SDK internals (static error logger): records nothing.
package logging;

public class Logger2 {
    public static void logError(Throwable throwable) {
    }
}
