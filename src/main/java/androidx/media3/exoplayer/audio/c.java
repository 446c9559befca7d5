/*
 * Delivers one stored long value to a target picked by an integer selector, with each case casting
 * the stored owner to its own type. Case 3 formats the value as a compact date, puts it into the
 * watcher's format string, and sets the result as the error text.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.ironsource.Za;

import app.util.ImageUtil;

import yads.em;

/** Delivers a single time value to one of several targets, selected by {@link #b}. */
public final class c implements Runnable {
    /**
     * Selector; any value above 3 reaches the default case, which expects a Za owner.
     */
    public final int b;
    public final Object d;
    public final long c;

    public c(Object owner, long time, int type) {
        this.b = type;
        this.d = owner;
        this.c = time;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                EventDispatcherFields.e((AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            case 1:
                androidx.media3.exoplayer.source.preload.PreloadMediaSourceFields.d((PreloadMediaSource) this.d, this.c);
                return;
            case 2:
                ((em) this.d).a(this.c);
                return;
            case 3:
                com.google.android.material.datepicker.h_2 textWatcher = (com.google.android.material.datepicker.h_2) this.d;
                String formatDateCompact = ImageUtil.formatDateCompact(this.c);
                // Non-breaking spaces keep the date on one line in the error text.
                if (formatDateCompact.contains(" ")) {
                    formatDateCompact = formatDateCompact.replace(' ', (char) 160);
                }
                // String.format drops extra arguments, so a pattern with no placeholder shows no
                // date at all.
                String format = String.format(textWatcher.f, formatDateCompact);
                textWatcher.b.setError(format);
                textWatcher.a();
                return;
            default:
                Za.n((Za) this.d, this.c);
                return;
        }
    }
}
