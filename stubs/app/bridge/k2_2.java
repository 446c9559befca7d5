// Stand-in for k2_2 from Google measurement (gms) internals, renamed: a delayed measurement task; schedules nothing.
package app.bridge;

public class k2_2 {
    public k2_2(Object owner, m1_2 scion, int kind) {
    }

    public void c(long delayMillis) {
    }
}
