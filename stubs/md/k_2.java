// Stand-in for k_2 from BidMachine's background executor (renamed package md): members only where callers use them; no ads, nothing recorded.
package md;

public class k_2 {
    /** Runs the task on a background thread. */
    public static void m(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
    }
}
