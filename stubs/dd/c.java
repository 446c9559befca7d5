// Stand-in for a BidMachine GAM waterfall runnable (dd.c, a lazy log message about an ad): logs nothing.
package dd;

public class c implements Runnable {
    public final Object a;
    public final int b;

    public c(Object ad, int kind) {
        a = ad;
        b = kind;
    }

    @Override
    public void run() {
    }
}
