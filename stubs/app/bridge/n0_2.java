// Stand-in for n0_2 from Google measurement (gms) internals, renamed: the session component.
package app.bridge;

public class n0_2 {
    public n0_2(m1_2 scion) {
    }

    public void K() {
    }
}
