/*
 * Runnable that carries an exception to an em runner when run: kind 0 calls runner.d with it, and
 * any other kind calls runner.c.
 */
package app.dispatch;

import yads.em;

public final class ErrorRunnableDispatcher implements Runnable {

    public final int kind;
    public final em runner;
    /**
     * Captured once at construction, so every run delivers the same exception instance.
     */
    public final Exception error;

    public ErrorRunnableDispatcher(final em runner, final Exception ex, final int kind) {
        this.kind = kind;
        this.runner = runner;
        this.error = ex;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                this.runner.d(this.error);
                return;
            default:
                this.runner.c(this.error);
                return;
        }
    }

}
