// Stand-in for a renamed Google measurement (consent) internal that BidMachine's merged listener calls: does nothing.
package app.bridge;

public class n_2 {
    public void b(String message) {
    }

    public void c(long delayMillis) {
    }
}
