// Stand-in for a renamed Google measurement (consent) internal that BidMachine's merged listener calls: does nothing.
package app.bridge;

public class m1_2 {
    public final e0_2 h = new e0_2();
    public final u0_2 j = new u0_2();

    public static void k(u0_2 state) {
    }
}
