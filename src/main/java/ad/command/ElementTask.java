/*
 * ActionTask that drives a MethodEventHandler by kind: 0 start, 1 stop, 2 change notification, 3
 * pause, any other value resume.
 */
package ad.command;

import ads.render.ActionTask;
import ads.render.MethodEventHandler;
import app.repository.holder.VisibilityChanger;

public final class ElementTask implements ActionTask {
    public final MethodEventHandler item;
    public ElementTask(MethodEventHandler item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    public final int kind;

    @Override
    public final void onRun() {
        switch(this.kind) {
            case 0:
                this.item.start();
                break;
            case 1:
                this.item.stop();
                break;
            case 2:
                ((VisibilityChanger)(Object)this.item).notifyChanged();
                break;
            case 3:
                this.item.pause();
                break;
            default:
                this.item.resume();
        }

    }


}
