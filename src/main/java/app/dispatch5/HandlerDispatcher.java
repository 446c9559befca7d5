/*
 * Pairs an Android Handler with a PlayerState listener. The mutable active flag starts false and
 * has no logic in this class.
 */
package app.dispatch5;

import android.os.Handler;

import cache.index.PlayerState;

public final class HandlerDispatcher {

    public final Handler handler;
    public final PlayerState listener;

    public boolean active;

    public HandlerDispatcher(Handler handler, PlayerState listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
