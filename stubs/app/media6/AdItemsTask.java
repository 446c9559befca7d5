// Stand-in for an R8-merged BidMachine task (app.media6.AdItemsTask) handing VAST verification items to a measurer; nothing is measured here.
package app.media6;

import java.util.List;

public class AdItemsTask implements Runnable {
    public final Object target;
    public final List items;
    public final int kind;

    public AdItemsTask(Object target, List items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
