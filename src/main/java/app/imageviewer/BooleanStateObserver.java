/*
 * Observer for a WaterfallSession: mode 0 copies each emitted Boolean into owner.ready, while any
 * other mode ignores the value and calls owner.refresh().
 */
package app.imageviewer;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver implements Observer {
    public final int mode;
    public final WaterfallSession owner;

    public BooleanStateObserver(WaterfallSession waterfallSession, int i) {
        this.mode = i;
        this.owner = waterfallSession;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        switch (this.mode) {
            case 0:
                this.owner.ready = bool;
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}
