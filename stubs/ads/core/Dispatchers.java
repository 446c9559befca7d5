// Stand-in for an R8-merged BidMachine task (ads.core.Dispatchers): an ad measurer's release, impression and click; the OMID stand-ins record nothing.
package ads.core;

public class Dispatchers implements Runnable {
    public final Object target;
    public final int kind;

    public Dispatchers(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
