/*
 * Runnable that hands a stored bh0 task to an em runner: runner.c for kind 0, and runner.d for any
 * other kind.
 */
package app.dispatch;

import yads.bh0;
import yads.em;

public final class RunnableTaskDispatcher implements Runnable {

    public final int kind;
    public final bh0 task;
    public final em runner;

    /**
     * The letters map to the opposite kinds from ErrorRunnableDispatcher, where kind 0 calls d.
     * Here kind 0 calls c, with a bh0 instead of an exception.
     */
    public RunnableTaskDispatcher(em runner, final bh0 task, final int kind) {
        this.kind = kind;
        this.runner = runner;
        this.task = task;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                this.runner.c(this.task);
                return;
            default:
                this.runner.d(this.task);
                return;
        }
    }

}
