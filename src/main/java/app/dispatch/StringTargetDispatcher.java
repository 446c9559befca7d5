/*
 * Implements ph3 by passing the stored jh3 owner, the stored key and the received value to jh3.b
 * for kind 0, or to jh3.a for any other kind.
 */
package app.dispatch;

import yads.jh3;
import yads.ph3;

public final class StringTargetDispatcher implements ph3 {

    public final int kind;
    public final jh3 owner;
    /**
     * Set once per instance, so each dispatcher serves a single key while the value changes with
     * each call.
     */
    public final String key;

    public StringTargetDispatcher(final jh3 owner, final String key, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void a(final String value) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                jh3.b(this.owner, this.key, value);
                return;


            default:
                jh3.a(this.owner, this.key, value);
                return;
        }
    }

}
