/*
 * Runnable that, when run, forwards the stored target to one static method chosen by kind: 0 calls
 * j_2.c, 1 calls j_2.a, 2 calls j_2.b, and any other value calls AnalyticsClient.a.
 */
package app.analytics.executor;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j_2;

public final class DispatchingRunnable implements Runnable {

    public final int kind;
    public final j_2 target;

    public DispatchingRunnable(j_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        j_2 target = this.target;
        switch (kind) {
            case 0:
                j_2.c(target);
                break;
            case 1:
                j_2.a(target);
                break;
            case 2:
                j_2.b(target);
                break;
            default:
                AnalyticsClient.a(target);
                break;
        }
    }
}
