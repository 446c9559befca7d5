// Stand-in for a renamed Google measurement logger (consent) internal that BidMachine's merged listener
// and u_2 call: every level logs nothing.
package app.bridge;

public class u0_2 {
    public final n_2 h = new n_2();
    public final n_2 i = new n_2();
    public final n_2 k = new n_2();
    public final n_2 m = new n_2();
    public final n_2 n = new n_2();
    public final n_2 o = new n_2();
    public final n_2 p = new n_2();

    /** A log-safe form of an app id. */
    public static Object Q(String appId) {
        return appId;
    }
}
