// Stand-in for the R8-merged BidMachine task an ad measurer posts when its ad view is ready (kind 15); app.runner.TaskRunnable, the first commit's class of that name, is another merge without this constructor. The OMID stand-ins measure nothing, so it runs nothing.
package tracking;

public class TaskRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public TaskRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
