// Stand-in for BidMachine's startup task (renamed startup.ContextTask): kind 4 would activate OMSDK, which is absent here.
package startup;

import android.content.Context;

public class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
