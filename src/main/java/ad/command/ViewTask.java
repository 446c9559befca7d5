/*
 * ActionTask that drives a TimedActionController by kind: 0 stop, 1 start, 2 change notification
 * through a VisibilityChanger cast, 3 pause all, any other value reschedule all.
 */
package ad.command;

import ads.render.ActionTask;
import ads.render.TimedActionController;
import app.repository.holder.VisibilityChanger;

public final class ViewTask implements ActionTask {


    public final TimedActionController element;
    public final int kind;



    public ViewTask(TimedActionController element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void onRun() {
        switch(this.kind) {
            case 0:
                this.element.onStop();
                break;
            case 1:
                this.element.onStart();
                break;
            case 2:
                ((VisibilityChanger)this.element).notifyChanged();
                break;
            case 3:
                this.element.pauseAll();
                break;
            default:
                this.element.rescheduleAll();
        }

    }


}
