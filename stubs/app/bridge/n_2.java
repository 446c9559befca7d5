// Stand-in for a renamed Google measurement log level (consent) internal that BidMachine's merged listener
// and u_2 call: logs nothing.
package app.bridge;

public class n_2 {
    public void b(String message) {
    }

    public void c(long delayMillis) {
    }

    public void c(String message, Object arg) {
    }

    public void d(String message, Object arg1, Object arg2) {
    }
}
