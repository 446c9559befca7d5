// Stand-in for a renamed Google measurement (consent) internal that BidMachine's merged listener calls: does nothing.
package app.bridge;

public class p2_2 {
    public Object c_3 = new m1_2();
    public Object x = new n_2();

    public void I() {
    }

    public java.util.List g0() {
        return new java.util.ArrayList();
    }

    public void W() {
    }

    public void e0(Boolean enabled, boolean fromUser) {
    }
}
