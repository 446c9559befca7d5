// Stand-in for b3_2 from Google measurement (gms) internals, renamed: a service-client task; runs nothing.
package app.bridge;

public class b3_2 implements Runnable {
    public b3_2(k3 client, int kind) {
    }

    @Override
    public void run() {
    }
}
