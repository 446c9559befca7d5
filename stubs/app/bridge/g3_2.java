// Stand-in for g3_2 from Google measurement (gms) internals, renamed: a service-client task; runs nothing.
package app.bridge;

public class g3_2 implements Runnable {
    public g3_2(k3 client, Object appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
