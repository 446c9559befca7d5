// Stand-in for e4_2 from Google measurement (gms) internals, renamed: the upload service; queues nothing.
package app.bridge;

import java.util.List;

public class e4_2 {
    public List<Runnable> q;

    public void j() {
    }

    public m1_2.Worker e() {
        return new m1_2.Worker();
    }

    public void X() {
    }
}
