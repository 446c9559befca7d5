/*
 * Runnable bound to a jl3 owner. Each run passes the owner to jl3.a for kind 0, jl3.b for kind 1,
 * or jl3.c for any other kind. Running it again repeats the same call, since the instance holds no
 * state that changes.
 */
package app.dispatch;

import yads.jl3;

public final class OwnerRunnableDispatcher implements Runnable {

    public final int kind;
    public final jl3 owner;

    public OwnerRunnableDispatcher(jl3 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                jl3.a(this.owner);
                return;
            case 1:
                jl3.b(this.owner);
                return;
            default:
                jl3.c(this.owner);
                return;
        }
    }

}
