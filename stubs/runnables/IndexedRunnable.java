// Stand-in for an R8-merged BidMachine task (renamed runnables.IndexedRunnable); kind 16 reports a measurement error, which the OMID stand-ins don't record.
package runnables;

public class IndexedRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;
    public final Object value;

    public IndexedRunnable(Object target, Object arg, int kind, Object value) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
