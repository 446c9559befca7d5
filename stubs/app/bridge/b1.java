// Stand-in for b1 from Google measurement (gms) internals, renamed: an install-referrer request; b is the package name, c.a the scion.
package app.bridge;

public class b1 {
    public String b;
    public Holder c = new Holder();

    public static class Holder {
        public m1_2 a = new m1_2();
    }
}
