// Stand-in for a renamed Google measurement (consent) internal that BidMachine's merged listener calls: does nothing.
package app.bridge;

public class e0_2 {
    public static final e0_2 j1 = new e0_2();

    public boolean V(Object scope, e0_2 flag) {
        return false;
    }
}
