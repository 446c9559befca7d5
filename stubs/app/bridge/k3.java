// Stand-in for k3 from Google measurement (gms) internals, renamed: the measurement service client; never connects.
package app.bridge;

import android.content.ComponentName;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class k3 {
    public Service f;
    public Object c_3;
    public ScheduledExecutorService i;

    public k3(m1_2 scion) {
        this.c_3 = scion;
    }

    public static void b0(k3 client, ComponentName name) {
    }

    public void K() {
    }

    public void Y() {
    }

    public void X() {
    }

    public void N() {
    }

    public void M() {
    }

    public boolean U() {
        return false;
    }

    public void I() {
    }

    public void J() {
    }

    public void Z(Runnable task) {
    }

    public boolean T() {
        return false;
    }

    public Object W(boolean full) {
        return null;
    }

    public void O(AtomicReference<Object> reference) {
    }

    public void R(Object value) {
    }

    /** The remote measurement service. */
    public interface Service {
        void P(long timestamp, String name, String className, String packageName) throws android.os.RemoteException;
    }
}
