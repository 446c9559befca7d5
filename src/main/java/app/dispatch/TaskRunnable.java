/*
 * Runs one of three w74 static tasks on a bound instance: variant 0 runs c, variant 1 falls out of
 * the switch to b, and any other value runs a.
 */
package app.dispatch;

import yads.w74;

public final class TaskRunnable implements Runnable {
    public final w74 source;
    public final int variant;

    public TaskRunnable(w74 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            default: {
                w74.a(this.source);
                return;
            }
            case 0: {
                w74.c(this.source);
                return;
            }
            case 1: 
        }
        w74.b(this.source);
    }
}
