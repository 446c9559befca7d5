// Stand-in for v1 from Google measurement (gms) internals, renamed: a host that re-posts a runnable.
package app.bridge;

public class v1 {
    public void a() {
    }

    public m1_2.Worker e() {
        return new m1_2.Worker();
    }
}
