/*
 * Runs one of two updates on a PlaybackController, picked by the action code fixed at
 * construction: it copies pending into current, or it sets pending to null.
 */
package app.bridge;

public final class CacheResetTask implements Runnable {
    public final int action;
    public final PlaybackController controller;

    public CacheResetTask(PlaybackController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Action 0 promotes the pending value; any other action clears it.
        switch (this.action) {
            case 0:
                PlaybackController target = this.controller;
                // Only the reference is copied and pending is left as it was, so afterwards
                // current and pending point to the same object.
                target.current = target.pending;
                return;
            default:
                this.controller.pending = null;
                return;
        }
    }
}
