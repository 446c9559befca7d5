/*
 * Forwards a name and two long values to one of four targets picked by an integer selector. The
 * first two cases report decoder initialization to the audio or video event dispatcher, passing
 * the decoder name and the position and duration given to the constructor.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import yads.em;
import yads.ph5;

/** Delivers a name and two time values to one of several targets, selected by {@link #b}. */
public final class h_2 implements Runnable {
    /**
     * Any value above 2 reaches the default case, which expects a ph5 owner.
     */
    public final int b;
    public final Object f;
    public final String c;
    public final long d;
    public final long e;

    public h_2(Object owner, String name, long position, long duration, int type) {
        this.b = type;
        this.f = owner;
        this.c = name;
        this.d = position;
        this.e = duration;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) this.f).decoderInitialized(this.c, this.d, this.e);
                return;
            case 1:
                ((VideoRendererEventListener.EventDispatcher) this.f).decoderInitialized(this.c, this.d, this.e);
                return;
            case 2:
                ((em) this.f).b(this.c, this.d, this.e);
                return;
            default:
                ((ph5) this.f).b(this.c, this.d, this.e);
                return;
        }
    }
}
