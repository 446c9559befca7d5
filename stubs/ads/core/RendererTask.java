// Stand-in for an R8-merged BidMachine task (ads.core.RendererTask) posted for a measurer or an MRAID scheduler; nothing is measured or rendered here.
package ads.core;

public class RendererTask implements Runnable {
    public final Object target;
    public final int kind;

    public RendererTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
