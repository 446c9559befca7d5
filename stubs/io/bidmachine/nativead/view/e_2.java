// Stand-in for an R8-merged Runnable (e_2) that the Cast MediaQueue slice posts to fetch queue items; no Cast here.
package io.bidmachine.nativead.view;

public class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
