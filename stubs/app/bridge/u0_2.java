// Stand-in for a renamed Google measurement (consent) internal that BidMachine's merged listener calls: does nothing.
package app.bridge;

public class u0_2 {
    public final n_2 p = new n_2();
}
