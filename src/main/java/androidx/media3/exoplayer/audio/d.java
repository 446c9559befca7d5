/*
 * Delivers an index and two long values to a target picked by an integer selector. Cases 0 to 2
 * forward the three values unchanged. The last two cases find the session or track at the head of
 * the owner's primary queue, build a snapshot for it, and dispatch event 1006 with a task carrying
 * the same values.
 */
package androidx.media3.exoplayer.audio;

import collect.Objects;
import collect.ValueHolder;

import holders.TaskFactory;

import app.dispatch5.HandlerDispatcher;

import listeners.ListenerWrapper;

import cache.index.PlaybackSnapshot;
import cache.index.PlayerState;

import app.callbacks.SessionSnapshot;

import tokens.SessionToken;

import ads.image.TrackInfo;

import yads.em;
import yads.jn;
import yads.kn;

/** Delivers an index and two time values to one of several targets, selected by {@link #b}. */
public final class d implements Runnable {
    public final int c;
    /**
     * Selector; any value above 3 reaches the default case, which expects a HandlerDispatcher
     * owner.
     */
    public final int b;
    public final Object f;
    public final long d;
    public final long e;

    public d(Object owner, int index, long position, long duration, int type) {
        this.b = type;
        this.f = owner;
        this.c = index;
        this.d = position;
        this.e = duration;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) this.f).underrun(this.c, this.d, this.e);
                return;
            case 1:
                ((em) this.f).a(this.c, this.d, this.e);
                return;
            case 2:
                kn.a((jn) this.f, this.c, this.d, this.e);
                return;
            case 3:
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.f;
                // An empty primary queue passes null, so peek is only called when an element
                // exists.
                SessionSnapshot sessionSnapshot = listenerWrapper.collector.snapshotFor(((ValueHolder) listenerWrapper.collector.queue.primary).isEmpty() ? null : (SessionToken) Objects.peek((ValueHolder) listenerWrapper.collector.queue.primary));
                // This task and the one in the default case differ in their final argument, 2 here
                // and 1 there.
                listenerWrapper.collector.dispatch(sessionSnapshot, 1006, new TaskFactory(sessionSnapshot, this.c, this.d, this.e, 2));
                return;
            default:
                PlayerState playerState = ((HandlerDispatcher) this.f).listener;
                PlaybackSnapshot playbackSnapshot = playerState.snapshotFor(((ValueHolder) playerState.queue.primary).isEmpty() ? null : (TrackInfo) Objects.peek((ValueHolder) playerState.queue.primary));
                playerState.dispatch(playbackSnapshot, 1006, new TaskFactory(playbackSnapshot, this.c, this.d, this.e, 1));
                return;
        }
    }
}
